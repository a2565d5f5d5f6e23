package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.zzf;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

public class BlockTransformTest {

    private static final Field[] FIELDS = zzf.class.getFields();

    static {
        Arrays.sort(FIELDS, Comparator.comparing(Field::getName));
    }

    /**
     * A state whose fields all differ: the n-th field by name holds a fixed mix of n.
     */
    private static zzf knownState() throws IllegalAccessException {
        zzf state = new zzf();
        for (int n = 0; n < FIELDS.length; n++) {
            FIELDS[n].setInt(state, (n + 1) * 0x9E3779B9 ^ (n << 17));
        }
        return state;
    }

    /**
     * Every field folded in order, so that any change of any field shows.
     */
    private static String fingerprint(zzf state) throws IllegalAccessException {
        long hash = 17;
        for (Field field : FIELDS) {
            hash = hash * 1_000_003 + field.getInt(state);
        }
        return Long.toHexString(hash);
    }

    private static String afterTwoRounds(BlockTransform round, zzf state) throws IllegalAccessException {
        round.transform(null, null);
        String first = fingerprint(state);
        round.transform(new byte[0], new byte[0]);
        return first + " " + fingerprint(state);
    }

    @Test
    public void eachRoundGivesItsKnownStateAndCarriesItOn() throws Exception {
        zzf cipherState = knownState();
        zzf adapterState = knownState();
        zzf roundState = knownState();
        assertEquals("baecefd270e28d83 7f64542778251c3",
                afterTwoRounds(new BitslicedCipher(cipherState, new CipherParams()), cipherState));
        assertEquals("d96b8cffdbef3961 90db6de6be54e89d",
                afterTwoRounds(new BitslicedBlockAdapter(adapterState, new AccessMarker()), adapterState));
        assertEquals("d9a140ed984f97f9 363ff7f235d69975",
                afterTwoRounds(new BlockRound(roundState, new CipherParams()), roundState));
    }
}
