/*
 * Applies one fixed round of bitwise Boolean logic to a shared state object. transform reads
 * and overwrites dozens of integer fields of zzf, using only AND, OR, XOR and AND-NOT, in a strict
 * top-to-bottom order. The instance holds only a reference to that state, set at construction, so
 * successive calls keep transforming the same fields, and any other holder of the reference sees
 * the results. Some fields take in new terms by XOR with their previous value and carry across
 * calls. Others are overwritten as scratch many times within one call, so moving, merging or
 * reordering statements changes the outcome. Every operator works bit by bit, so each bit position
 * of the fields is computed independently of the others.
 */
package unnamed;

import com.google.android.gms.internal.zzf;

/**
 * Implements BlockTransform through transform alone. Two instances built on the same zzf object
 * operate on exactly the same fields.
 */
public final class BlockRound implements BlockTransform {
    /**
     * The reference is fixed at construction, but every transform call mutates the object it
     * points to. No null check is made, so a null state only surfaces as a NullPointerException on
     * the first field read in transform, before any field is written.
     */
    final zzf state;

    private BlockRound(zzf state) {
        this.state = state;
    }

    /**
     * Routes through the private constructor, which sets the one field that transform reads and
     * writes.
     */
    public BlockRound(zzf state, CipherParams params) {
        this(state);
    }

    /**
     * Produces its result purely as side effects on state. Each statement reads fields, combines
     * them with one bitwise operator and stores the result into a field. There are no locals,
     * loops or branches, so the same work runs on every call whatever the values. Many statements
     * overwrite a field that earlier statements still needed up to that point, so each statement
     * must stay in its place.
     */
    @Override
    public void transform(byte[] remaining, byte[] out) {
        // bo starts as D AND NOT T and is folded into bT at once, because the next pair of
        // statements reuses bo for a different value. Example: D=0b1100, T=0b1010 gives bo=0b0100.
        state.bo = state.D & ~state.T;
        state.bT = state.bo ^ state.bT;

        // This second bo value, ab OR T XORed with aZ, is the one consumed much later by the L AND
        // NOT bo step, after L has been updated.
        state.bo = state.ab | state.T;
        state.bo = state.aZ ^ state.bo;

        state.aK = state.T ^ state.D;
        state.bL = state.aK ^ state.ab;

        state.az = state.aK & ~state.ab;

        // bK ends as bJ AND ab, because bJ XOR (bJ AND NOT ab) clears the bits where ab is zero.
        // Trace with bJ=0b1100, ab=0b1010: bJ AND NOT ab = 0b0100, and XOR with bJ gives 0b1000,
        // which equals bJ AND ab.
        state.bJ = state.T & state.D;
        state.bK = state.bJ & ~state.ab;
        state.bK = state.bJ ^ state.bK;

        state.cd = state.ab | state.bJ;
        state.cd = state.aZ ^ state.cd;

        state.bi = state.ab | state.bJ;

        // bJ is T AND D, so D AND NOT bJ reduces to D AND NOT T. ba keeps that value for the aU
        // chain, while ap folds it with ab and aZ.
        state.ba = state.D & ~state.bJ;
        state.ap = state.ab | state.ba;
        state.ap = state.aZ ^ state.ap;

        state.ci = state.bJ & ~state.ab;
        state.ci = state.T ^ state.ci;

        state.bz = state.bJ & ~state.ab;
        state.bz = state.D ^ state.bz;

        state.aE = state.aE & ~state.I;
        state.aE = state.aV ^ state.aE;

        state.au = state.I | state.au;
        state.au = state.aW ^ state.au;

        // au becomes Y AND NOT au and is then XORed with aE. Folding it into h keeps h's prior
        // bits and flips those where au is one.
        state.au = state.Y & ~state.au;
        state.au = state.aE ^ state.au;

        state.h = state.au ^ state.h;

        // au can be reused as scratch because its earlier value is already folded into h. The new
        // value runs through bD, av and aH and finally updates z.
        state.au = state.A & state.I;
        state.au = state.c ^ state.au;
        state.bD = state.au ^ state.bD;
        state.av = state.bD ^ state.av;

        state.aH = state.av ^ state.aH;

        state.z = state.aH ^ state.z;

        // aH holds r AND NOT z and av holds z OR r. Both are kept for the stage after b is
        // updated.
        state.aH = state.r & ~state.z;

        state.av = state.z | state.r;

        // bD ends as z AND NOT r before masking, because r XOR (z OR r) clears every bit where r
        // is one. Trace: z=1,r=0 gives 1; z=1,r=1 gives 0; z=0,r=1 gives 0. Its complement is then
        // kept only where H is one and j is zero.
        state.bD = state.z | state.r;
        state.bD = state.r ^ state.bD;
        state.bD = state.H & ~state.bD;
        state.bD = state.bD & ~state.j;

        // A bit set in z forces the same bit of bc to one before the bZ term is XORed into bc.
        state.bc = state.z | state.bc;

        // af is updated from bn and bC, and bC is immediately reused as af AND P. Every later read
        // of af and bC in this block depends on that order.
        state.bn = state.bn & ~state.I;
        state.bn = state.bZ ^ state.bn;

        state.bC = state.bn ^ state.bC;
        state.af = state.bC ^ state.af;
        state.bC = state.af & state.P;
        state.bR = state.bC ^ state.bR;
        // After d is ORed in, bits where d is one come out as NOT af, and bits where d is zero
        // come out as af XOR the folded bC term. Example: d=1, af=1 yields 0.
        state.bR = state.bR | state.d;

        state.bR = state.af ^ state.bR;
        state.bn = state.H & state.bC;
        state.bn = state.bC ^ state.bn;
        state.aY = state.bn ^ state.aY;

        state.aY = state.z | state.aY;

        // bn is P AND NOT bC. bZ and au both start as H AND NOT bn; au then becomes d AND NOT that
        // copy, while bZ waits for its XOR with ao.
        state.bn = state.P & ~state.bC;
        state.bZ = state.H & ~state.bn;
        state.au = state.H & ~state.bn;
        state.au = state.d & ~state.au;

        // aW is H AND P AND NOT af, and aV is d AND NOT aW. aE, which is bn XOR H, is kept for the
        // bZ steps below.
        state.aE = state.bn ^ state.H;
        state.aW = state.P & ~state.af;
        state.aW = state.H & state.aW;
        state.aV = state.d & ~state.aW;

        state.bp = state.af ^ state.bp;
        state.aw = state.bp | state.d;
        state.aw = state.z | state.aw;
        state.aw = state.bp ^ state.aw;
        state.aw = state.X | state.aw;
        state.bp = state.H & state.af;

        state.ae = state.bp & ~state.d;
        // bY is updated in place and keeps that value for the bZ chain. bu then reuses its name
        // for d AND bY, widened by z.
        state.bu = state.af & ~state.P;
        state.bY = state.bu ^ state.bY;
        state.bu = state.d & state.bY;
        state.bu = state.z | state.bu;

        // bI is af OR P. ao folds it in and passes it through au into aY. aV folds bI directly and
        // is then cleared wherever z is one.
        state.bI = state.af | state.P;
        state.ao = state.bI ^ state.ao;
        state.au = state.ao ^ state.au;
        state.aY = state.au ^ state.aY;
        state.aV = state.bI ^ state.aV;
        state.aV = state.aV & ~state.z;

        // ao is redefined as af XOR P; its earlier value was already consumed by au. In the aD
        // chain each step either masks by a field or XORs in a new term, and the chain ends folded
        // into bb.
        state.au = state.d & ~state.af;
        state.ao = state.af ^ state.P;
        state.aD = state.H & state.ao;
        state.aD = state.bn ^ state.aD;
        state.aD = state.d & ~state.aD;
        state.aD = state.bp ^ state.aD;
        state.aD = state.aD & ~state.z;
        state.aD = state.ae ^ state.aD;
        state.aD = state.X | state.aD;
        state.aD = state.aY ^ state.aD;
        state.bb = state.aD ^ state.bb;

        // ao and d are both XORed into bN, so their order between themselves does not matter. Both
        // must come after ao is redefined.
        state.bN = state.ao ^ state.bN;
        state.bN = state.bN ^ state.d;

        // bZ is rebuilt three times from ao. Each version is consumed, by bc, by aV and by bu,
        // before the next overwrite, so these groups cannot be interleaved.
        state.bZ = state.ao ^ state.bZ;
        state.bZ = state.bZ & ~state.d;
        state.bZ = state.aE ^ state.bZ;
        state.bc = state.bZ ^ state.bc;

        state.bZ = state.d & state.ao;
        state.bZ = state.aE ^ state.bZ;
        state.aV = state.bZ ^ state.aV;

        // bu first finishes a branch that updates a. It is then overwritten for a second branch
        // that ends in o through aw, so a must be updated before bu is reassigned.
        state.bZ = state.H & state.ao;
        state.bZ = state.bC ^ state.bZ;
        state.bZ = state.bZ | state.d;
        state.bZ = state.bY ^ state.bZ;
        state.bu = state.bZ ^ state.bu;
        state.bu = state.bu & ~state.X;
        state.bu = state.bc ^ state.bu;
        state.a = state.bu ^ state.a;
        state.bu = state.H & ~state.ao;
        state.bu = state.bI ^ state.bu;
        state.bu = state.bu | state.d;
        state.bu = state.aW ^ state.bu;
        state.bu = state.bu & ~state.z;
        state.bu = state.bN ^ state.bu;
        state.aw = state.bu ^ state.aw;
        state.o = state.aw ^ state.o;

        // K is XORed with the accumulated au, and au is then reset to g OR K. That value is XORed
        // with ah after S is updated.
        state.bO = state.ao ^ state.bO;
        state.au = state.bO ^ state.au;
        state.au = state.z | state.au;
        state.au = state.bR ^ state.au;
        state.au = state.au | state.X;
        state.au = state.aV ^ state.au;
        state.K = state.au ^ state.K;

        state.au = state.g | state.K;

        // W is updated from ah and then selects several fields through the pattern W AND NOT x
        // followed by an XOR. Those values combine into L.
        state.ah = state.bA | state.ah;
        state.ah = state.s ^ state.ah;
        state.W = state.ah ^ state.W;
        state.as = state.as & state.W;
        state.as = state.bt ^ state.as;
        state.bU = state.W & ~state.bU;
        state.bU = state.bs ^ state.bU;
        state.bU = state.bU & ~state.aI;
        // bB already reflects the new W here. It is read again only after W has been recombined
        // with aA and ar.
        state.bB = state.W & ~state.bB;
        state.bB = state.bX ^ state.bB;
        state.aP = state.W & ~state.aP;
        state.aP = state.bk ^ state.aP;
        state.aP = state.aI | state.aP;

        state.aP = state.as ^ state.aP;
        state.L = state.aP ^ state.L;

        // The updated L now completes values prepared earlier from T, D and ab, such as bo, bi, cd
        // and bK. These statements must therefore stay after L's update.
        state.aP = state.L | state.aZ;
        state.aP = state.cb ^ state.aP;
        state.aP = state.h & ~state.aP;

        state.bL = state.bL ^ state.L;
        // cb is bK XOR (L AND NOT bQ). as then ends as aj AND NOT (cb AND NOT h), because cb XOR
        // (cb AND h) keeps only the cb bits where h is zero.
        state.cb = state.L & ~state.bQ;
        state.cb = state.bK ^ state.cb;
        state.as = state.cb & state.h;
        state.as = state.cb ^ state.as;
        state.as = state.aj & ~state.as;

        state.bi = state.L | state.bi;
        state.bi = state.az ^ state.bi;
        state.bi = state.h & state.bi;

        // cd keeps its earlier ab/bJ/aZ value only where L is zero, is XORed with aL and masked by
        // NOT h. The bo term is folded in next.
        state.cd = state.cd & ~state.L;
        state.cd = state.aL ^ state.cd;
        state.cd = state.h & ~state.cd;

        state.bo = state.L & ~state.bo;
        state.bo = state.bQ ^ state.bo;
        state.cd = state.bo ^ state.cd;

        // aP holds h AND NOT (cb XOR (L OR aZ)). cc is folded in and the result is masked by aj;
        // the bK path is XORed in last, just before c is updated.
        state.cc = state.cc & ~state.L;
        state.cc = state.ab ^ state.cc;
        state.aP = state.cc ^ state.aP;
        state.aP = state.aj & state.aP;

        state.bK = state.bK & ~state.L;
        state.bK = state.bJ ^ state.bK;
        state.bK = state.h & ~state.bK;
        state.bK = state.bL ^ state.bK;
        state.aP = state.bK ^ state.aP;

        state.c = state.aP ^ state.c;

        // aP, bK and cc all take bF OR c, while bo takes c AND NOT bF, because bF XOR (c OR bF)
        // clears the bF bits. Trace with c=0b1010, bF=0b0110: c OR bF = 0b1110, and XOR bF gives
        // 0b1000. Separate copies are needed because each one is transformed differently later.
        state.aP = state.bF | state.c;
        state.bK = state.bF | state.c;
        state.bL = state.bF & ~state.c;
        state.cc = state.bF | state.c;
        state.bo = state.c | state.bF;
        state.bo = state.bF ^ state.bo;

        // aZ's older value was already consumed by the L OR aZ step, so this overwrite has to come
        // after it.
        state.aZ = state.L | state.aZ;
        state.aZ = state.bT ^ state.aZ;

        state.ap = state.L | state.ap;
        state.ap = state.bQ ^ state.ap;

        state.bi = state.ap ^ state.bi;

        // Up to the update of I, fields v, f, L and D are combined many times into temporaries
        // such as ci, bT, aL, cb, bk, bs, bX and aX. Several of these are overwritten two or three
        // times, so each read uses the latest assignment above it.
        state.ap = state.v & ~state.L;
        state.bQ = state.bQ & ~state.L;
        state.bQ = state.ci ^ state.bQ;
        // ci is L OR f. bT and aL both take v AND ci, then ci is reduced to L AND NOT f before bT
        // is XORed with it.
        state.ci = state.L | state.f;
        state.bT = state.v & state.ci;
        state.aL = state.v & state.ci;
        state.ci = state.ci & ~state.f;
        state.bT = state.ci ^ state.bT;
        state.bT = state.D & ~state.bT;
        state.ci = state.v & ~state.L;
        state.cb = state.v & state.L;
        state.bk = state.f & ~state.L;
        state.aL = state.bk ^ state.aL;
        state.aX = state.aL ^ state.aX;
        state.aX = state.aG & state.aX;
        state.bk = state.v & state.bk;
        state.bk = state.f ^ state.bk;
        state.aL = state.L & state.f;
        state.cb = state.aL ^ state.cb;
        state.cb = state.D & ~state.cb;
        state.cb = state.bk ^ state.cb;
        state.bX = state.v & state.aL;
        state.bX = state.D & ~state.bX;
        state.bX = state.bq ^ state.bX;
        state.aX = state.bX ^ state.aX;
        // bX keeps aX OR br, and aX becomes br AND aX. With br=0b1100 and aX=0b1010 these are
        // 0b1110 and 0b1000.
        state.bX = state.aX | state.br;
        state.aX = state.br & state.aX;
        // bq and bs both start as v AND NOT aL, using aL = L AND f. bq then becomes D AND NOT bq,
        // while bs becomes L XOR its value.
        state.bq = state.v & ~state.aL;
        state.bq = state.D & ~state.bq;
        state.bs = state.v & ~state.aL;
        state.bs = state.L ^ state.bs;
        state.aS = state.bs ^ state.aS;
        state.aS = state.aG & ~state.aS;
        state.ci = state.aL ^ state.ci;
        state.bs = state.D & state.ci;
        state.bs = state.bk ^ state.bs;
        state.bs = state.aG & ~state.bs;
        state.ci = state.D & state.ci;
        // aL is narrowed to f AND NOT aL, which ap reads, then to v AND NOT aL XORed with L. Each
        // step reads the one before, so their order fixes the final aL.
        state.aL = state.f & ~state.aL;
        state.ap = state.aL ^ state.ap;
        state.ci = state.ap ^ state.ci;
        state.ci = state.aG & ~state.ci;
        state.ci = state.cb ^ state.ci;
        state.aL = state.v & ~state.aL;
        state.aL = state.L ^ state.aL;
        state.bT = state.aL ^ state.bT;
        state.aS = state.bT ^ state.aS;
        // bT combines aS with br and ci, then XORs in W. cc is then limited to bT bits outside the
        // bF OR c copy.
        state.bT = state.aS | state.br;
        state.bT = state.ci ^ state.bT;
        state.bT = state.bT ^ state.W;
        state.cc = state.bT & ~state.cc;
        state.aS = state.br & state.aS;
        state.aS = state.ci ^ state.aS;
        state.I = state.aS ^ state.I;
        state.aS = state.bo & ~state.I;
        state.bq = state.aL ^ state.bq;
        state.bs = state.bq ^ state.bs;
        state.aX = state.bs ^ state.aX;
        // aa and ak are XOR-updated with the finished aX and bX. bX then becomes a XOR (ak AND NOT
        // a), which equals ak OR a, and bs takes ak AND a.
        state.aa = state.aX ^ state.aa;
        state.bX = state.bs ^ state.bX;
        state.ak = state.bX ^ state.ak;
        state.bX = state.ak & ~state.a;
        state.bX = state.a ^ state.bX;
        state.bs = state.ak & state.a;
        // aK still holds T XOR D from the start. It is widened by L, folded with bz, masked by NOT
        // h and XORed with bQ, and ends up in w through as.
        state.aK = state.L | state.aK;
        state.aK = state.bz ^ state.aK;
        state.aK = state.h & ~state.aK;
        state.aK = state.bQ ^ state.aK;
        state.as = state.aK ^ state.as;
        state.w = state.as ^ state.w;

        // After e changes, the temporaries below record combinations of e and u: both, u only, e
        // only, XOR and OR. Some of them are also combined with K.
        state.aU = state.L | state.aU;
        state.aU = state.az ^ state.aU;
        state.aU = state.h & ~state.aU;
        state.aU = state.ba ^ state.aU;
        state.aU = state.aj & ~state.aU;
        state.aU = state.bi ^ state.aU;
        state.e = state.aU ^ state.e;
        state.aU = state.e & state.u;
        state.bi = state.u & ~state.aU;
        state.ba = state.e & ~state.u;
        state.az = state.ba & ~state.K;
        state.as = state.u & ~state.e;
        state.aK = state.K & state.as;
        state.bQ = state.e ^ state.u;
        state.bz = state.u | state.e;
        // bz is u OR e, so bz AND NOT u reduces to e AND NOT u. Example: e=1, u=1 gives 0; e=1,
        // u=0 gives 1.
        state.aX = state.bz & ~state.u;
        // bJ, still T AND D, is widened by L, folded with bj, reduced through h and aj, and
        // becomes the term that updates q.
        state.bJ = state.L | state.bJ;
        state.bJ = state.bj ^ state.bJ;
        state.bJ = state.bJ & state.h;
        state.bJ = state.aZ ^ state.bJ;
        state.bJ = state.bJ & state.aj;
        state.bJ = state.cd ^ state.bJ;
        state.q = state.bJ ^ state.q;
        // bd, bh and bU derive from the updated W. p changes through bU, and the statements that
        // follow treat p, aj, N and F as their inputs.
        state.bd = state.W & ~state.bd;
        state.bd = state.n ^ state.bd;
        state.bd = state.aI | state.bd;
        state.bh = state.W & state.bh;
        state.bh = state.bg ^ state.bh;
        state.bU = state.bh ^ state.bU;
        state.p = state.bU ^ state.p;
        // bU becomes p XOR N. bh takes F AND bU XORed with the incoming bV and is folded into at.
        state.bU = state.p ^ state.N;
        state.bh = state.bU & state.F;
        state.bh = state.bV ^ state.bh;
        state.at = state.bh ^ state.at;

        // bg ends as bh AND N, because bh XOR (bh AND NOT N) keeps the bh bits where N is one. F
        // then masks it further.
        state.bh = state.p & ~state.aj;
        state.bV = state.aj | state.bh;
        state.bV = state.bV & ~state.N;
        state.bg = state.bh & ~state.N;
        state.bg = state.bh ^ state.bg;
        state.bg = state.bg & state.F;

        // bh is widened to N OR bh here, but the widened value is read only after bM has been
        // folded into it.
        state.n = state.bh ^ state.N;
        state.n = state.F & state.n;
        state.bh = state.N | state.bh;

        // bJ is reassigned to p XOR aj, and both bG and the second cd chain take this new value.
        state.bJ = state.p ^ state.aj;
        state.bG = state.bJ ^ state.bG;
        state.cd = state.p & ~state.N;
        state.aq = state.cd ^ state.aq;
        state.aq = state.aq & ~state.x;

        state.cd = state.p & ~state.N;
        state.cd = state.bJ ^ state.cd;
        state.cd = state.cd & state.F;
        state.cd = state.bV ^ state.cd;
        state.cd = state.x | state.cd;

        state.bV = state.p | state.aj;
        state.aZ = state.F & ~state.bV;
        state.aZ = state.bU ^ state.aZ;
        state.aB = state.aZ ^ state.aB;

        state.bV = state.N | state.bV;
        state.bV = state.p ^ state.bV;
        // aZ becomes aj AND NOT p. bU then takes aj AND NOT aZ, which equals aj AND p, before N is
        // ORed in and aZ is XORed in.
        state.aZ = state.aj & ~state.p;
        state.bU = state.aj & ~state.aZ;
        state.bU = state.N | state.bU;
        state.bU = state.aZ ^ state.bU;
        state.bU = state.F & state.bU;
        state.bU = state.bJ ^ state.bU;
        state.ce = state.bU ^ state.ce;

        // ay takes in aZ, is masked by NOT x, XORed with bg, masked by NOT h and XORed with aB,
        // and ends as the update to G.
        state.ay = state.aZ ^ state.ay;
        state.ay = state.ay & ~state.x;
        state.ay = state.bg ^ state.ay;
        state.ay = state.h & ~state.ay;
        state.ay = state.aB ^ state.ay;
        state.G = state.ay ^ state.G;

        // ay is G AND NOT q, and aB is G AND NOT ay, which equals G AND q. Example: G=1, q=1 gives
        // ay=0 and aB=1.
        state.ay = state.G & ~state.q;
        state.aB = state.G & ~state.ay;
        state.bg = state.a | state.G;

        state.bU = state.G & state.q;
        state.bJ = state.bU & state.a;
        state.bj = state.q | state.G;

        // bq is q AND NOT G, aL is bq OR G (which equals q OR G), and ci is q XOR G. These,
        // together with bU, bJ and bj, are the G/q combinations that the y-driven block reads
        // later.
        state.bq = state.q & ~state.G;
        state.aL = state.bq | state.G;
        state.ci = state.q ^ state.G;
        state.cb = state.a | state.ci;

        state.aZ = state.N | state.aZ;
        state.n = state.aZ ^ state.n;
        state.bM = state.n ^ state.bM;
        state.bM = state.h & state.bM;
        state.bM = state.ce ^ state.bM;
        state.Y = state.bM ^ state.Y;

        state.bM = state.p & state.aj;
        state.bh = state.bM ^ state.bh;
        state.bh = state.F | state.bh;
        state.bh = state.by ^ state.bh;
        state.aQ = state.bh ^ state.aQ;
        state.aQ = state.aQ & state.h;
        state.aQ = state.at ^ state.aQ;
        state.C = state.aQ ^ state.C;

        // Once C changes, these fields become the mixes of C, g and K used after S is known. by
        // and ce end with the same value, g AND NOT C AND NOT K.
        state.aQ = state.C | state.g;
        state.aQ = state.K & ~state.aQ;
        state.at = state.C | state.K;
        state.bh = state.C | state.g;
        state.by = state.g & ~state.C;
        state.ce = state.by & ~state.K;
        state.by = state.by & ~state.K;
        state.n = state.g & ~state.C;

        // bM, which is p AND aj, is kept only where N is zero. aZ and the F AND NOT bM form both
        // read it before ac is updated.
        state.bM = state.bM & ~state.N;
        state.aZ = state.bM & state.F;
        state.aZ = state.bG ^ state.aZ;
        state.aq = state.aZ ^ state.aq;
        state.aq = state.h & ~state.aq;
        state.bM = state.F & ~state.bM;
        state.bM = state.bV ^ state.bM;
        state.cd = state.bM ^ state.cd;
        state.aq = state.cd ^ state.aq;
        state.ac = state.aq ^ state.ac;

        state.aq = state.ac & ~state.a;
        // t is updated from bl and bd. The following statements spread t through d, l, J, aN, bm,
        // bE and aO into many values, and each temporary is consumed before it is reassigned.
        state.bl = state.W & ~state.bl;
        state.bl = state.aR ^ state.bl;
        state.bd = state.bl ^ state.bd;
        state.t = state.bd ^ state.t;
        state.bd = state.d & ~state.t;
        state.bd = state.bE ^ state.bd;
        // bd here is (bE XOR (d AND NOT t)) AND NOT l. It is later XORed with aZ and widened by
        // af.
        state.bd = state.bd & ~state.l;
        state.cg = state.t | state.cg;
        state.cg = state.aN ^ state.cg;
        state.cg = state.cg ^ state.l;
        state.bl = state.aO & ~state.t;
        state.bl = state.bm ^ state.bl;
        // aR first holds (t OR aN) XOR d and is folded into be. It is then reassigned to J AND NOT
        // t, while be keeps the first meaning.
        state.aR = state.t | state.aN;
        state.aR = state.d ^ state.aR;
        state.be = state.aR ^ state.be;
        state.aR = state.J & ~state.t;
        state.aR = state.aO ^ state.aR;
        state.aR = state.aR & state.l;
        state.cd = state.t | state.J;
        state.cd = state.aN ^ state.cd;
        state.cd = state.l | state.cd;

        state.bM = state.t | state.J;
        state.bV = state.bm ^ state.t;
        state.bV = state.l & ~state.bV;
        state.bV = state.bM ^ state.bV;
        state.bV = state.af | state.bV;
        state.bM = state.d & ~state.t;
        state.bM = state.l | state.bM;
        // aZ is bE XOR (bE AND NOT t), which equals bE AND t; example bE=1, t=0 gives 0. bw, bd,
        // aR and cf read it before aZ is reassigned to l OR t.
        state.aZ = state.bE & ~state.t;
        state.aZ = state.bE ^ state.aZ;
        state.bw = state.aZ ^ state.bw;
        state.bw = state.af | state.bw;
        state.bd = state.aZ ^ state.bd;
        state.bd = state.af | state.bd;
        // aR ends as B AND NOT (t XOR ((aZ XOR aR) AND NOT af)).
        state.aR = state.aZ ^ state.aR;
        state.aR = state.aR & ~state.af;
        state.aR = state.t ^ state.aR;
        state.aR = state.B & ~state.aR;
        state.cf = state.aZ ^ state.cf;
        state.aZ = state.l | state.t;
        state.bV = state.aZ ^ state.bV;
        state.bV = state.B & ~state.bV;
        state.aZ = state.bm & ~state.t;
        state.aZ = state.J ^ state.aZ;
        state.aZ = state.aZ & state.l;
        state.aZ = state.J ^ state.aZ;
        state.aZ = state.af | state.aZ;
        state.bG = state.t | state.aN;
        state.bE = state.bE & ~state.t;
        state.bE = state.aO ^ state.bE;
        state.ax = state.bE ^ state.ax;
        state.ax = state.ax & ~state.af;
        state.ax = state.cg ^ state.ax;
        state.cg = state.bv & ~state.t;
        state.cg = state.d ^ state.cg;
        state.cg = state.cg & state.l;
        state.cg = state.bG ^ state.cg;
        state.bw = state.cg ^ state.bw;
        // bm becomes aN XOR (bm AND NOT t), and aN is then overwritten using bm, so bm must be
        // computed first.
        state.bm = state.bm & ~state.t;
        state.bm = state.aN ^ state.bm;
        state.aN = state.l & ~state.bm;
        state.aN = state.bl ^ state.aN;
        state.aZ = state.aN ^ state.aZ;
        state.bV = state.aZ ^ state.bV;
        state.Q = state.bV ^ state.Q;
        state.bM = state.bm ^ state.bM;
        state.bd = state.bM ^ state.bd;
        state.aR = state.bd ^ state.aR;
        state.M = state.aR ^ state.M;

        // ch builds on its previous value, combines with cd, af, cf and B, and ends in y. cd is
        // then reused for c OR y.
        state.ch = state.t | state.ch;
        state.ch = state.bv ^ state.ch;
        state.cd = state.ch ^ state.cd;
        state.cd = state.cd & ~state.af;
        state.cd = state.cf ^ state.cd;
        state.cd = state.B & ~state.cd;
        state.cd = state.bw ^ state.cd;
        state.y = state.cd ^ state.y;
        state.cd = state.c | state.y;

        // With y known, the values prepared from c and bF are completed. Several names are
        // reassigned twice in this block, so each read refers to the assignment just above it.
        state.aP = state.cd ^ state.aP;
        state.cc = state.aP ^ state.cc;
        state.cc = state.G & ~state.cc;
        state.cd = state.bF | state.cd;
        state.cd = state.bT | state.cd;

        state.aL = state.y & state.aL;
        state.aL = state.G ^ state.aL;
        state.bw = state.bF | state.y;
        state.cf = state.y & state.bq;

        // bv is c XOR y. bd, bM and bm are its variants against bF; bm is bv AND NOT bF.
        state.bv = state.c ^ state.y;
        state.aR = state.bT | state.bv;
        state.bd = state.bv & ~state.bF;
        state.bd = state.c ^ state.bd;
        state.bM = state.bv ^ state.bF;
        state.bm = state.bv & ~state.bF;

        state.bV = state.y & state.G;
        state.bV = state.a | state.bV;
        state.bV = state.aL ^ state.bV;

        // aL is c AND NOT y, and aZ narrows it by NOT bF and NOT bT. aN, which is aL OR y, equals
        // c OR y.
        state.aL = state.c & ~state.y;
        state.aZ = state.aL & ~state.bF;
        state.aZ = state.aZ & ~state.bT;
        state.cd = state.aL ^ state.cd;
        state.cd = state.G & ~state.cd;

        state.aN = state.aL | state.y;
        state.bl = state.aN ^ state.bF;
        state.aZ = state.bl ^ state.aZ;

        state.aL = state.aL & ~state.bT;
        state.aL = state.aP ^ state.aL;
        state.aL = state.G & state.aL;
        state.aL = state.aZ ^ state.aL;

        // aZ is y AND c. bl is aZ XOR (aZ AND NOT bF), which equals aZ AND bF.
        state.aZ = state.y & state.c;
        state.aP = state.aZ & ~state.bT;
        state.aP = state.bd ^ state.aP;
        state.aP = state.G & ~state.aP;

        state.bl = state.aZ & ~state.bF;
        state.bl = state.aZ ^ state.bl;

        state.aR = state.bl ^ state.aR;
        state.aR = state.G & ~state.aR;

        state.bl = state.bl & ~state.bT;
        state.bl = state.bw ^ state.bl;
        state.aP = state.bl ^ state.aP;

        state.aZ = state.bT | state.aZ;
        state.aZ = state.bM ^ state.aZ;
        state.cd = state.aZ ^ state.cd;

        // ci still holds q XOR G, so aZ here is q XOR G XOR y. bM, cb, bl and bw are then rebuilt
        // with y.
        state.aZ = state.ci ^ state.y;

        state.bM = state.y & ~state.bq;
        state.bM = state.bU ^ state.bM;

        state.bl = state.y & state.bU;
        state.cb = state.bl ^ state.cb;

        state.bl = state.y & ~state.bF;

        // bK becomes y XOR the bF OR c copy. bw takes (bT AND NOT bK) XOR bd and is folded into
        // aR.
        state.bK = state.y ^ state.bK;
        state.bw = state.bT & ~state.bK;
        state.bw = state.bd ^ state.bw;

        state.aR = state.bw ^ state.aR;

        state.bw = state.y & ~state.ci;
        state.bw = state.ci ^ state.bw;

        // bj still holds q OR G, so this step keeps y AND NOT (q OR G) before XORing in bq.
        state.bj = state.y & ~state.bj;
        state.bj = state.bq ^ state.bj;

        // bd is y AND NOT c, and cg is y AND NOT bd, which equals y AND c.
        state.bd = state.y & ~state.c;
        state.cg = state.y & ~state.bd;
        state.bG = state.bF | state.cg;
        state.bG = state.bv ^ state.bG;
        state.bG = state.bG & ~state.bT;
        state.bG = state.bK ^ state.bG;
        state.cc = state.bG ^ state.cc;

        state.bm = state.cg ^ state.bm;

        state.bl = state.cg ^ state.bl;
        // cg becomes bd AND bF, because bd XOR (bd AND NOT bF) keeps the shared bits. bK becomes
        // bF AND NOT bd through bd XOR (bF OR bd). Both feed bG.
        state.cg = state.bd & ~state.bF;
        state.cg = state.bd ^ state.cg;
        state.bG = state.G & ~state.cg;
        state.bK = state.bF | state.bd;
        state.bK = state.bd ^ state.bK;
        state.bK = state.bT & ~state.bK;
        state.bK = state.bv ^ state.bK;
        state.bG = state.bK ^ state.bG;
        state.bK = state.bT | state.bd;
        state.bK = state.bl ^ state.bK;
        state.bK = state.G & state.bK;
        state.bK = state.cg ^ state.bK;
        // bd's last step XORs in G, so its final value depends on G as well as on the c, y and bF
        // mixes.
        state.bd = state.bF | state.bd;
        state.bd = state.aN ^ state.bd;
        state.bd = state.bT | state.bd;
        state.bd = state.bm ^ state.bd;
        state.bd = state.bd ^ state.G;

        // These y/G/q/a mixes are the values masked by the new i further down. ay and aB still
        // hold G AND NOT q and G AND q.
        state.bm = state.y & ~state.ay;
        state.bm = state.aB ^ state.bm;

        state.aN = state.a | state.bm;
        state.aN = state.bj ^ state.aN;

        state.bm = state.a | state.bm;
        state.bm = state.ay ^ state.bm;

        state.bj = state.y & ~state.G;
        state.bj = state.bq ^ state.bj;
        state.bj = state.a | state.bj;
        state.bj = state.bM ^ state.bj;

        state.aB = state.y & ~state.aB;
        state.aB = state.ci ^ state.aB;
        state.aB = state.a | state.aB;
        state.aB = state.cf ^ state.aB;

        // cf is G XOR (y AND NOT G), which equals G OR y because the two terms never share a bit.
        // Example: y=1, G=0 gives 1.
        state.cf = state.y & ~state.G;
        state.cf = state.G ^ state.cf;
        state.ci = state.cf & ~state.a;
        state.ci = state.y ^ state.ci;
        state.cf = state.a | state.cf;

        state.ay = state.y & state.ay;
        state.ay = state.G ^ state.ay;
        state.cf = state.ay ^ state.cf;

        state.bM = state.a | state.ay;

        state.bM = state.aZ ^ state.bM;

        state.bq = state.y & ~state.G;
        state.bq = state.a | state.bq;

        state.bq = state.bw ^ state.bq;

        // bU still holds G AND q, so it ends as aZ XOR (a AND (q XOR (y AND G AND q))).
        state.bU = state.y & state.bU;
        state.bU = state.q ^ state.bU;
        state.bU = state.a & state.bU;
        state.bU = state.aZ ^ state.bU;

        // aJ folds in ch, af, be, B and ax in turn and is XORed into S.
        state.aJ = state.ch ^ state.aJ;
        state.aJ = state.af | state.aJ;
        state.aJ = state.be ^ state.aJ;
        state.aJ = state.aJ & state.B;
        state.aJ = state.ax ^ state.aJ;
        state.S = state.aJ ^ state.S;

        // With S updated, the fields below become combinations of S, g, C and K. be ends as g AND
        // NOT S AND C AND NOT K, since ax XOR (ax AND NOT C) equals ax AND C.
        state.aJ = state.S & ~state.g;
        state.ax = state.g & ~state.S;
        state.be = state.ax & ~state.C;
        state.be = state.ax ^ state.be;
        state.be = state.be & ~state.K;

        state.ax = state.ax & ~state.C;
        state.ax = state.aJ ^ state.ax;

        // ch and ax both take ax AND NOT K. ax is later XORed with bh, while ch is XORed with aJ.
        state.ch = state.ax & ~state.K;
        state.ax = state.ax & ~state.K;

        state.aZ = state.S ^ state.g;
        state.bw = state.aZ & ~state.C;

        // cg is S AND g, and bl is g AND NOT cg, which equals g AND NOT S.
        state.cg = state.S & state.g;
        state.bl = state.g & ~state.cg;
        state.at = state.bl ^ state.at;
        state.bv = state.C | state.bl;
        state.bv = state.aJ ^ state.bv;
        state.bv = state.bv ^ state.K;
        state.bh = state.bl ^ state.bh;
        state.bE = state.bh & ~state.K;
        state.ax = state.bh ^ state.ax;
        state.n = state.cg ^ state.n;
        state.ce = state.n ^ state.ce;

        state.aO = state.cg & ~state.C;
        state.aO = state.aO & ~state.K;
        state.aO = state.bl ^ state.aO;

        state.bl = state.C | state.cg;

        state.ap = state.g | state.S;
        state.bk = state.ap & ~state.C;

        // bt is ap XOR (C OR ap), which equals C AND NOT ap, and is then XORed with K.
        state.bt = state.C | state.ap;
        state.bt = state.ap ^ state.bt;
        state.bt = state.bt ^ state.K;
        state.ah = state.C | state.ap;
        state.ah = state.aJ ^ state.ah;
        state.au = state.ah ^ state.au;
        state.ah = state.ap & ~state.C;
        state.ah = state.cg ^ state.ah;
        state.ah = state.ah & ~state.K;
        state.aJ = state.ap & ~state.g;
        state.ch = state.aJ ^ state.ch;
        state.bw = state.aJ ^ state.bw;
        state.by = state.bw ^ state.by;
        state.bw = state.K & ~state.bw;
        state.bw = state.bh ^ state.bw;
        state.bh = state.C | state.aJ;
        state.bh = state.cg ^ state.bh;
        state.bE = state.bh ^ state.bE;
        state.bk = state.aJ ^ state.bk;
        state.bk = state.K | state.bk;
        state.bk = state.n ^ state.bk;
        state.ap = state.C | state.ap;
        state.ap = state.aZ ^ state.ap;
        state.ah = state.ap ^ state.ah;

        // W has carried its updated value since early in the call. Here it is combined with aA and
        // ar and passed to aI. After this, W and several other names are reused as scratch for the
        // b/r/z/H network.
        state.W = state.aA & state.W;
        state.W = state.ar ^ state.W;
        state.aI = state.W | state.aI;
        state.aI = state.bB ^ state.aI;
        state.b = state.aI ^ state.b;
        // aI is r AND b. bB keeps r AND NOT aI, which equals r AND NOT b, widened by z and masked
        // by H.
        state.aI = state.r & state.b;
        state.bB = state.r & ~state.aI;
        state.bB = state.z | state.bB;
        state.bB = state.H & state.bB;

        state.av = state.aI ^ state.av;
        state.av = state.H & ~state.av;
        state.bD = state.av ^ state.bD;
        state.bD = state.al | state.bD;

        // av is aI XOR (aI AND NOT z), which equals aI AND z. aI and av then split it into its H
        // bits and its non-H bits.
        state.av = state.aI & ~state.z;
        state.av = state.aI ^ state.av;
        state.aI = state.H & state.av;
        state.av = state.H & ~state.av;

        // W is reused as b XOR r. ar keeps z OR W, and aA reduces to z AND NOT W through W XOR (z
        // OR W).
        state.W = state.b ^ state.r;
        state.ar = state.z | state.W;

        state.aA = state.z | state.W;
        state.aA = state.W ^ state.aA;
        state.aA = state.H & ~state.aA;

        // ap is W XOR (W AND NOT z), which equals W AND z.
        state.ap = state.W & ~state.z;
        state.ap = state.W ^ state.ap;
        state.aI = state.ap ^ state.aI;
        state.bB = state.ap ^ state.bB;

        state.aH = state.W ^ state.aH;
        state.aA = state.aH ^ state.aA;
        state.aA = state.j | state.aA;
        state.aA = state.bB ^ state.aA;
        state.aA = state.al | state.aA;

        state.bB = state.H & state.aH;
        state.aH = state.aH & ~state.H;
        state.W = state.z | state.W;
        state.W = state.b ^ state.W;
        state.ap = state.b & ~state.r;
        state.ap = state.ap ^ state.z;
        state.aH = state.ap ^ state.aH;

        state.aZ = state.z | state.b;
        state.aZ = state.H & ~state.aZ;
        state.aZ = state.W ^ state.aZ;
        state.aZ = state.aZ & ~state.j;

        state.W = state.b | state.r;
        state.n = state.H & state.W;
        state.n = state.ap ^ state.n;
        state.aZ = state.n ^ state.aZ;

        // W was b OR r, so removing r leaves b AND NOT r.
        state.W = state.W & ~state.r;
        state.bB = state.W ^ state.bB;
        state.bB = state.j | state.bB;
        state.bB = state.aI ^ state.bB;
        state.bB = state.al & state.bB;

        // ai takes in b through an. It then drives the values that finish the updates to d, x and
        // f, and bl is XORed with r along the way.
        state.an = state.b | state.an;
        state.an = state.aT ^ state.an;
        state.ai = state.an ^ state.ai;
        state.an = state.M | state.ai;

        state.by = state.ai & ~state.by;
        state.by = state.ax ^ state.by;

        state.at = state.ai & state.at;
        state.at = state.be ^ state.at;
        state.at = state.at | state.aa;

        // be is ai AND NOT w, and ax is w OR be, which equals w OR ai; ch gets the same value.
        state.be = state.ai & ~state.w;
        state.ax = state.w | state.be;
        state.aQ = state.ai & ~state.aQ;
        state.aQ = state.bE ^ state.aQ;

        state.bl = state.ai & ~state.bl;
        state.bl = state.ch ^ state.bl;
        state.bl = state.aa | state.bl;

        state.ch = state.w | state.ai;
        state.aO = state.ai & state.aO;

        state.aO = state.bv ^ state.aO;
        state.at = state.aO ^ state.at;
        state.d = state.at ^ state.d;
        state.ah = state.ai & ~state.ah;
        state.ah = state.bw ^ state.ah;
        state.bl = state.ah ^ state.bl;
        state.bl = state.bl ^ state.r;
        // ah is ai AND w and bw is w AND NOT ai. aO is w AND NOT bw, which equals w AND ai.
        state.ah = state.ai & state.w;
        state.bw = state.w & ~state.ai;
        state.at = state.M & ~state.bw;
        state.aO = state.w & ~state.bw;
        state.au = state.ai & state.au;
        state.au = state.bt ^ state.au;
        state.au = state.aa | state.au;
        state.au = state.aQ ^ state.au;
        state.x = state.au ^ state.x;
        state.ce = state.ai & state.ce;
        state.ce = state.bk ^ state.ce;
        state.ce = state.ce & ~state.aa;
        state.ce = state.by ^ state.ce;
        state.f = state.ce ^ state.f;
        state.ce = state.ai ^ state.w;
        state.bx = state.b | state.bx;
        state.bx = state.aC ^ state.bx;
        state.k = state.bx ^ state.k;

        // bx is reused twice: first as r XOR (b AND NOT z), folded into av, then as z AND NOT b
        // through b XOR (z OR b).
        state.bx = state.b & ~state.z;
        state.bx = state.r ^ state.bx;
        state.av = state.bx ^ state.av;
        state.bx = state.z | state.b;
        state.bx = state.b ^ state.bx;
        state.aC = state.H & ~state.bx;
        state.aC = state.ar ^ state.aC;
        state.aC = state.j | state.aC;
        // i is updated from bH. The statements that follow mask the prepared G/y/q values by i and
        // by ak, then finish P, B and F.
        state.bH = state.b | state.bH;
        state.bH = state.bW ^ state.bH;
        state.i = state.bH ^ state.i;
        state.bV = state.i & state.bV;
        state.bV = state.bm ^ state.bV;
        state.bV = state.ak & state.bV;
        state.cb = state.i & state.cb;
        state.cb = state.aB ^ state.cb;
        state.cb = state.cb | state.ak;

        state.ay = state.i & state.ay;
        state.ay = state.bJ ^ state.ay;
        state.ay = state.ak | state.ay;

        state.bq = state.i & state.bq;
        state.bq = state.aN ^ state.bq;
        state.bq = state.bq & ~state.ak;
        state.cf = state.i & state.cf;
        state.cf = state.bj ^ state.cf;
        state.ay = state.cf ^ state.ay;
        state.P = state.ay ^ state.P;

        state.ci = state.i & ~state.ci;
        state.ci = state.bM ^ state.ci;
        state.cb = state.ci ^ state.cb;
        state.B = state.cb ^ state.B;

        // With B and f known, cb is f XOR (f AND NOT B), which equals f AND B. bM, ay and cf hold
        // f OR B, f XOR B and f AND NOT B.
        state.cb = state.f & ~state.B;
        state.cb = state.f ^ state.cb;
        state.bM = state.B | state.f;
        state.ay = state.f ^ state.B;
        state.cf = state.f & ~state.B;
        state.bV = state.ci ^ state.bV;
        state.F = state.bV ^ state.F;

        state.bg = state.i & state.bg;
        state.bg = state.bU ^ state.bg;
        state.bq = state.bg ^ state.bq;
        state.aG = state.bq ^ state.aG;

        // aG has just changed. bq and bg take f OR aG and f AND NOT aG, which the v-driven block
        // reads later.
        state.bq = state.f | state.aG;
        state.bg = state.f & ~state.aG;

        state.am = state.am & ~state.b;
        state.am = state.bP ^ state.am;
        state.ag = state.am ^ state.ag;

        state.am = state.Q & state.ag;
        state.bP = state.I ^ state.ag;
        state.bU = state.Q & state.bP;

        state.bV = state.I & ~state.ag;
        state.ci = state.ag | state.bV;

        state.bj = state.I | state.ag;

        state.aN = state.ag & ~state.I;
        state.bJ = state.ag & ~state.aN;
        state.aB = state.Y & ~state.aN;

        // bm is b AND NOT z. bH masks it by NOT H, ORs in j and XORs aH, finishing bD and then O.
        state.bm = state.b & ~state.z;
        state.bH = state.bm & ~state.H;
        state.bH = state.j | state.bH;
        state.bH = state.aH ^ state.bH;
        state.bD = state.bH ^ state.bD;

        state.O = state.bD ^ state.O;
        // O selects among values prepared earlier. bK, aL, aR and aP are each masked by O and
        // XORed with a partner, updating p, L and t.
        state.bK = state.O & ~state.bK;
        state.bK = state.bG ^ state.bK;
        state.p = state.bK ^ state.p;

        state.bK = state.p & ~state.x;
        state.bG = state.F | state.p;
        state.bD = state.p & state.x;

        // aL becomes ((O AND NOT aL) XOR cc) XOR b, and cc is then reassigned to aL AND bl.
        state.aL = state.O & ~state.aL;
        state.aL = state.cc ^ state.aL;
        state.aL = state.aL ^ state.b;
        state.cc = state.aL & state.bl;

        state.aR = state.O & ~state.aR;
        state.aR = state.bd ^ state.aR;

        // L changes a second time in this call, and the two statements right after it already read
        // the new value.
        state.L = state.aR ^ state.L;
        state.aR = state.L & ~state.f;
        state.bd = state.f | state.L;

        state.aP = state.O & state.aP;
        state.aP = state.cd ^ state.aP;

        state.t = state.aP ^ state.t;
        state.aP = state.t & ~state.B;
        state.cd = state.B | state.t;

        // bm is masked by H, extended by bx, j and av, and folded into bB to update A. Nearly
        // every statement after that mixes A with I, ag, Q, bF, c or bb.
        state.bm = state.H & state.bm;
        state.bm = state.bx ^ state.bm;
        state.bm = state.j | state.bm;
        state.bm = state.av ^ state.bm;
        state.bB = state.bm ^ state.bB;

        state.A = state.bB ^ state.A;
        state.bB = state.A & ~state.bj;
        state.bB = state.Q & state.bB;
        state.av = state.A & ~state.ag;
        state.av = state.Q | state.av;

        state.bj = state.bj ^ state.A;
        state.bB = state.bj ^ state.bB;

        state.bx = state.A & state.I;
        state.bx = state.ag ^ state.bx;
        state.bx = state.Q & state.bx;

        state.bH = state.A & ~state.aN;
        state.bH = state.bV ^ state.bH;
        state.aH = state.Q & state.bH;
        state.aH = state.bJ ^ state.aH;

        state.bW = state.A & state.ci;
        state.bW = state.I ^ state.bW;
        state.am = state.bW ^ state.am;
        state.am = state.Y & state.am;

        // bW starts as bF OR A, and ar and a second bW add c. bW then becomes A XOR (c OR bF OR
        // A), which equals (c OR bF) AND NOT A.
        state.bW = state.bF | state.A;
        state.ar = state.c | state.bW;
        state.bW = state.c | state.bW;
        state.bW = state.A ^ state.bW;

        state.by = state.A & ~state.I;
        state.by = state.bP ^ state.by;

        state.bk = state.Q & state.by;
        state.by = state.by & ~state.Q;
        state.au = state.A & ~state.bJ;
        state.au = state.ag ^ state.au;

        // aQ is A AND bF. bt is its I-based variant masked by NOT bb, bE its c-based variant ORed
        // with bb, and bv is aQ AND NOT c.
        state.aQ = state.A & state.bF;
        state.bt = state.aQ & ~state.I;
        state.bt = state.bo ^ state.bt;
        state.bt = state.bt & ~state.bb;

        state.bv = state.aQ & ~state.c;
        state.bE = state.aQ ^ state.c;
        state.bE = state.bE | state.I;
        state.bE = state.aQ ^ state.bE;
        state.bE = state.bb | state.bE;

        state.aT = state.A & ~state.aN;
        state.aT = state.aN ^ state.aT;
        state.aT = state.aT & ~state.Q;
        state.aT = state.bH ^ state.aT;
        state.aB = state.aT ^ state.aB;

        state.aT = state.bF ^ state.A;
        state.ar = state.aT ^ state.ar;
        state.bH = state.I & state.ar;
        state.bH = state.bb | state.bH;

        state.ar = state.I & ~state.ar;
        state.aI = state.c | state.aT;
        state.W = state.aI | state.I;
        state.W = state.bW ^ state.W;
        state.bE = state.W ^ state.bE;
        state.bE = state.k & state.bE;
        state.aI = state.aI & ~state.I;

        // W is A AND NOT bF. After it is folded into aS and bW, W is rebuilt as A AND NOT W, which
        // equals A AND bF.
        state.W = state.A & ~state.bF;
        state.aS = state.W ^ state.aS;
        state.aS = state.aS & ~state.bb;
        state.bW = state.W ^ state.c;
        state.W = state.A & ~state.W;
        state.W = state.c | state.W;
        state.W = state.aQ ^ state.W;
        state.W = state.I & ~state.W;

        state.W = state.aT ^ state.W;
        // n first equals aN XOR (A AND aN), that is aN AND NOT A, and is later reassigned to ag
        // XOR (A AND NOT I). am, by, bj and aH each read whichever version is current at that
        // point.
        state.n = state.A & state.aN;
        state.n = state.aN ^ state.n;
        state.n = state.Q & ~state.n;
        state.n = state.bj ^ state.n;
        state.am = state.n ^ state.am;
        state.n = state.A & ~state.I;
        state.n = state.ag ^ state.n;
        state.by = state.n ^ state.by;
        state.by = state.Y & ~state.by;
        state.bj = state.Q & ~state.n;
        state.bj = state.au ^ state.bj;
        state.bj = state.Y & state.bj;

        // au is bP XOR (A AND NOT bP), which equals A OR bP because the terms never share a bit.
        state.au = state.A & ~state.bP;
        state.au = state.bP ^ state.au;
        state.bU = state.au ^ state.bU;
        state.bU = state.Y & ~state.bU;
        state.bU = state.aH ^ state.bU;
        state.bU = state.e | state.bU;
        state.au = state.Q & ~state.au;

        state.aH = state.A & ~state.bV;
        state.aH = state.bP ^ state.aH;
        state.aH = state.Q | state.aH;
        state.aH = state.n ^ state.aH;
        state.bj = state.aH ^ state.bj;
        state.bU = state.bj ^ state.bU;
        // h gets its second update of the call, and bG then keeps h AND (F OR p).
        state.h = state.bU ^ state.h;

        state.bG = state.h & state.bG;

        state.bU = state.A & ~state.I;
        state.bU = state.bJ ^ state.bU;
        state.bJ = state.Q & ~state.bU;
        state.bJ = state.bU ^ state.bJ;

        state.bU = state.A & state.ag;
        state.bU = state.bP ^ state.bU;
        state.bP = state.Q & state.bU;
        state.bP = state.I ^ state.bP;
        state.bP = state.Y & state.bP;
        state.bP = state.bx ^ state.bP;
        state.bP = state.e | state.bP;

        state.av = state.bU ^ state.av;
        state.by = state.av ^ state.by;
        state.bP = state.by ^ state.bP;
        state.v = state.bP ^ state.v;

        // bP is L AND NOT v, and by is L AND NOT bP, which equals L AND v. With L=1, v=1 this
        // gives bP=0 and by=1.
        state.bP = state.L & ~state.v;
        state.by = state.L & ~state.bP;
        state.bd = state.bP ^ state.bd;
        state.bd = state.bd & ~state.aG;
        state.bd = state.v ^ state.bd;

        state.av = state.f | state.bP;
        state.av = state.L ^ state.av;
        state.av = state.aG | state.av;

        // The v/L/f/aG combinations here build bd, av, aH, bj, bg, bP, aR and bq. n and by are
        // each reassigned twice, so reordering would change which version a read sees.
        state.bU = state.f | state.bP;
        state.bx = state.bP & ~state.f;

        state.bj = state.v & ~state.L;
        state.aH = state.f | state.bj;

        state.n = state.f | state.bj;
        state.n = state.by ^ state.n;

        state.by = state.L | state.bj;
        state.aH = state.by ^ state.aH;
        state.aH = state.aG | state.aH;

        state.by = state.by & ~state.f;
        state.by = state.v ^ state.by;
        state.aH = state.by ^ state.aH;

        state.bj = state.bj & ~state.f;
        state.bj = state.bP ^ state.bj;
        state.bg = state.bj ^ state.bg;

        state.bj = state.L | state.v;
        state.aR = state.bj ^ state.aR;

        state.bj = state.aG & ~state.aR;
        state.bj = state.v ^ state.bj;
        state.av = state.aR ^ state.av;

        state.aR = state.v ^ state.f;
        state.bP = state.aR | state.aG;
        state.bP = state.bx ^ state.bP;

        state.aR = state.aR | state.aG;
        state.aR = state.n ^ state.aR;

        state.n = state.v ^ state.L;
        state.bU = state.n ^ state.bU;
        state.bq = state.bU ^ state.bq;

        // ci still holds ag OR I, so bU is A AND (ag OR I). au folds it in and becomes the update
        // to af.
        state.bU = state.A & state.ci;
        state.au = state.bU ^ state.au;
        state.au = state.Y & state.au;
        state.au = state.bB ^ state.au;
        state.au = state.au & ~state.e;
        state.au = state.aB ^ state.au;
        state.af = state.au ^ state.af;

        // au and aB both hold af AND NOT P, while bB, bU and by all hold af AND P. The state keeps
        // each as a separate field after the call.
        state.au = state.af & ~state.P;
        state.aB = state.af & ~state.P;
        state.bB = state.af & state.P;
        state.bU = state.af & state.P;
        state.n = state.af & state.d;
        state.bx = state.P ^ state.af;
        state.bx = state.d & state.bx;
        state.by = state.af & state.P;
        // bV still holds I AND NOT ag, so ci becomes bV XOR (A AND (ag OR I)). It feeds bk and
        // then the update to V.
        state.ci = state.A & state.ci;
        state.ci = state.bV ^ state.ci;
        state.bk = state.ci ^ state.bk;
        state.bk = state.Y & ~state.bk;
        state.bk = state.bJ ^ state.bk;
        state.bk = state.bk & ~state.e;
        state.bk = state.am ^ state.bk;
        state.V = state.bk ^ state.V;
        state.bk = state.bF & ~state.A;
        state.am = state.bk | state.A;
        state.bJ = state.am & ~state.c;
        state.bJ = state.bF ^ state.bJ;
        state.aI = state.bJ ^ state.aI;
        state.bH = state.aI ^ state.bH;
        state.bE = state.bH ^ state.bE;
        // After z is XORed in, bE is split against bl: bH and ci both hold bl OR bE, and aI and bV
        // both hold bE AND NOT bl.
        state.bE = state.bE ^ state.z;
        state.bH = state.bl | state.bE;
        state.aI = state.bE & ~state.bl;
        state.ci = state.bl | state.bE;
        state.bV = state.bE & ~state.bl;
        state.ar = state.bJ ^ state.ar;
        state.am = state.am & ~state.c;
        state.am = state.am & ~state.I;
        state.am = state.bv ^ state.am;
        state.am = state.k & ~state.am;
        state.bL = state.bk ^ state.bL;
        state.bL = state.bL | state.I;
        state.bL = state.c ^ state.bL;
        state.bL = state.bb | state.bL;
        state.bv = state.c | state.bk;
        state.bv = state.bF ^ state.bv;
        state.aN = state.I & state.bv;
        state.aN = state.bW ^ state.aN;
        state.aN = state.aN & ~state.bb;
        state.aN = state.W ^ state.aN;
        state.bv = state.bv & ~state.I;
        state.bv = state.aT ^ state.bv;
        state.bL = state.bv ^ state.bL;
        // bv is bk XOR (bk AND NOT c), which equals bk AND c, and is then masked by I.
        state.bv = state.bk & ~state.c;
        state.bv = state.bk ^ state.bv;
        state.bv = state.I & state.bv;
        state.bv = state.bo ^ state.bv;
        state.bt = state.bv ^ state.bt;
        state.bt = state.k & ~state.bt;
        state.bt = state.aN ^ state.bt;
        // N is updated from bt. The final statements record N/F combinations: bt and bv hold N AND
        // NOT F, bo and W hold N AND F, and aN holds their XOR. ap ends as aT XOR (c OR bk).
        state.N = state.bt ^ state.N;
        state.bt = state.N & ~state.F;
        state.aN = state.F ^ state.N;
        state.bv = state.N & ~state.F;
        state.bo = state.N & state.F;
        state.W = state.N & state.F;
        state.ap = state.c | state.bk;
        state.ap = state.aT ^ state.ap;
    }
}
