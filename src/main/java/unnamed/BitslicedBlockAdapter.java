/*
 * Runs one straight-line pass of bitwise AND, OR, XOR and AND-NOT steps over the fields of a
 * shared engine object, with no loops, branches or calls. The adapter holds only the engine.
 * transform reads the engine's fields, reuses many of them as scratch registers, and folds
 * intermediate results back into others with XOR, so the engine is the whole input and output.
 * Every step works bit by bit, so bit k of each result depends only on bit k of its operands, and
 * one pass evaluates the same network at every bit position at once. Each call leaves the fields
 * changed, so the next call on the same engine starts from the state this one left.
 */
package unnamed;

import com.google.android.gms.internal.zzf;

/**
 * Runs a fixed boolean network over the bit-sliced state held in the engine's fields.
 * The byte array arguments are not read or written.
 */
public final class BitslicedBlockAdapter implements BlockTransform {

	/**
	 * Shared, mutable state. transform both reads and overwrites this object's fields, so any
	 * other holder of the same engine sees every change a call makes. The result of a call also
	 * depends on what earlier calls or other code left in those fields.
	 */
	final zzf engine;

	/**
	 * Stores the reference as given, so the adapter and whoever created it keep working on the
	 * same engine object.
	 */
	private BitslicedBlockAdapter(zzf engine) {
		this.engine = engine;
	}

	/**
	 * Delegates to the private constructor, so the engine is the only value the adapter keeps.
	 */
	public BitslicedBlockAdapter(zzf engine, AccessMarker marker) {
		this(engine);
	}

	/**
	 * The order of this long fixed sequence is essential, because most fields are overwritten
	 * right after being read. For example, aA is XORed into E and then immediately reused as the
	 * temporary E & a, so swapping those two steps would change E.
	 */
	@Override
	public void transform(byte[] plain, byte[] out) {
		// Builds one value in ap (AND-NOT I, XOR bJ, OR bb, XOR ar), then folds it into am and
		// from there into T. Worked bits: with ap=0b1100 and I=0b1010, the first step leaves
		// 0b0100.
		engine.ap &= ~engine.I;
		engine.ap ^= engine.bJ;
		engine.ap |= engine.bb;
		engine.ap ^= engine.ar;
		engine.am ^= engine.ap;
		engine.T ^= engine.am;

		// Same pattern for bk. Its combined value is pushed into aS, masked by k, XORed with bL
		// and finally folded into R, so R's bits flip only where the final aS bit is 1.
		engine.bk |= engine.c;
		engine.bk ^= engine.aQ;
		engine.bk |= engine.I;
		engine.bk ^= engine.bW;
		engine.aS ^= engine.bk;
		engine.aS &= engine.k;
		engine.aS ^= engine.bL;
		engine.R ^= engine.aS;

		// aA picks up bm and is folded into E here. This must happen before the next step reuses
		// aA as a temporary and drops its old value.
		engine.aA ^= engine.bm;
		engine.E ^= engine.aA;

		// E, a, ak and ac now feed a block of products. ak & aA is computed into both aS and bL,
		// and bL is narrowed at once to ac & ~(ak & aA). Example: E=1, a=1, ak=1, ac=0 gives aA=1,
		// aS=1, bL=0.
		engine.aA = engine.E & engine.a;
		engine.bm = engine.ak & ~engine.aA;
		engine.aS = engine.ak & engine.aA;
		engine.bL = engine.ak & engine.aA;
		engine.bL = engine.ac & ~engine.bL;
		engine.bk = engine.ac & engine.aA;
		// Since aA = E & a, bW = a & ~aA holds a & ~E. The three steps that read ak & ~bW into aQ,
		// am and ap must run before bW is replaced by that same product, or they would read the
		// new value.
		engine.bW = engine.a & ~engine.aA;
		engine.aQ = engine.ak & ~engine.bW;
		engine.am = engine.ak & ~engine.bW;
		engine.am ^= engine.E;
		engine.ap = engine.ak & ~engine.bW;
		engine.ap ^= engine.aA;
		engine.ap |= engine.ac;
		engine.bW = engine.ak & ~engine.bW;

		// ar and bJ form a short chain over E, ce, ch, M, be and g. ar is finished first and XORed
		// into bJ at the end, which frees ar to be rebuilt from ce & ~E.
		engine.ar = engine.E | engine.ce;
		engine.ar ^= engine.ch;
		engine.ar ^= engine.M;

		engine.bJ = engine.be & ~engine.E;
		engine.bJ &= engine.M;
		engine.bJ ^= engine.ch;
		engine.bJ &= ~engine.g;
		engine.bJ ^= engine.ar;

		engine.ar = engine.ce & ~engine.E;
		engine.ar ^= engine.ah;
		engine.ar &= engine.M;

		// aT = E | a feeds several products. bm, still ak & ~aA from above, is XORed with it
		// before aT is replaced by bm ^ ac, so that replacement is the last read of the old aT.
		engine.aT = engine.E | engine.a;
		engine.aJ = engine.ak & ~engine.aT;
		engine.aJ ^= engine.aT;
		engine.aJ = engine.ac & ~engine.aJ;
		engine.bh = engine.ak & engine.aT;
		engine.bh ^= engine.E;
		engine.bk ^= engine.bh;
		engine.bk |= engine.M;
		engine.bh = engine.ac & engine.bh;
		engine.cg = engine.aT | engine.ac;
		engine.bm ^= engine.aT;
		engine.aT = engine.bm ^ engine.ac;

		// s = E & ~a; worked bits: E=0b1100, a=0b1010 gives s=0b0100. It feeds bW, bA, aS and bm
		// before being narrowed to ak & s and then XORed with aT, which has just been reset to E ^
		// a.
		engine.s = engine.E & ~engine.a;
		engine.bW ^= engine.s;
		engine.bW &= ~engine.ac;
		engine.bW ^= engine.bX;
		engine.bA = engine.s ^ engine.ak;
		engine.bh ^= engine.bA;
		engine.bA = engine.s & ~engine.ac;
		engine.bA ^= engine.bm;
		engine.bA |= engine.M;
		engine.aS ^= engine.s;
		engine.bm = engine.ak & engine.s;
		engine.bm ^= engine.aA;
		engine.bm = engine.ac & ~engine.bm;
		engine.bm ^= engine.aS;
		engine.bm &= ~engine.M;
		engine.bm ^= engine.aT;
		engine.s = engine.ak & engine.s;
		engine.aT = engine.E ^ engine.a;
		engine.s ^= engine.aT;
		engine.ap ^= engine.s;
		engine.ap &= ~engine.M;
		engine.aS = engine.ak & engine.aT;
		engine.aS ^= engine.aA;
		engine.aV = engine.ak & ~engine.aT;
		engine.aV ^= engine.aA;
		// aA is rebuilt from ai, E, M, g and o. (ai & ~E) ^ ai equals ai & E: ai=1, E=1 gives
		// 0^1=1, and ai=1, E=0 gives 1^1=0.
		engine.aA = engine.ai & ~engine.E;
		engine.aA ^= engine.ai;
		engine.aA &= engine.M;
		engine.aA ^= engine.E;
		engine.aA &= ~engine.g;
		engine.aA ^= engine.E;
		engine.aA = engine.o & ~engine.aA;
		// bR = a & ~E mirrors s. ak & bR is computed three times because each field that holds it
		// is overwritten before the next copy is needed.
		engine.bR = engine.a & ~engine.E;
		engine.bO = engine.ak & engine.bR;
		engine.ao = engine.ac & ~engine.bO;
		engine.ao ^= engine.am;
		engine.ao |= engine.M;
		engine.ao ^= engine.bh;
		engine.bO = engine.ac & engine.bO;
		engine.bO ^= engine.aV;
		engine.aV = engine.ak & engine.bR;
		engine.aV ^= engine.aT;
		engine.bL = engine.aV ^ engine.bL;
		engine.bL |= engine.M;
		engine.aV = engine.ak & engine.bR;
		// bR ^ (ak & bR) equals bR & ~ak. With bR=1 and ak=1 the result is 0; with bR=1 and ak=0
		// it is 1.
		engine.aV = engine.bR ^ engine.aV;
		engine.aV = engine.ac & engine.aV;
		engine.aV ^= engine.s;
		engine.bA = engine.aV ^ engine.bA;
		engine.bA &= engine.U;
		engine.bA = engine.ao ^ engine.bA;
		// cf, ay and bA consume the updated br right after the XOR. They must follow it, because
		// they need the new word.
		engine.br ^= engine.bA;
		engine.cf |= engine.br;
		engine.ay &= ~engine.br;
		engine.bA = engine.br | engine.cb;

		// ao is rebuilt from bR, bX, M, bO, U and bm and folded into j. The steps that follow
		// derive mainly from the new j together with bE, bl and aL.
		engine.ao = engine.ac & engine.bR;
		engine.ao = engine.bX ^ engine.ao;
		engine.ao &= ~engine.M;
		engine.ao = engine.bO ^ engine.ao;
		engine.ao = engine.U & ~engine.ao;
		engine.ao = engine.bm ^ engine.ao;
		engine.j ^= engine.ao;

		// bm and bO both start as j & bE & ~bl. They later diverge: bm takes aw and bO takes bV.
		engine.ao = engine.j & engine.bE;
		engine.bm = engine.ao & ~engine.bl;
		engine.bO = engine.ao & ~engine.bl;
		engine.bH ^= engine.ao;
		// ao is reused for j & ~bE. (ao & ~bl) ^ ao simplifies to ao & bl; for example ao=1, bl=1
		// gives 0^1=1.
		engine.ao = engine.j & ~engine.bE;
		engine.bX = engine.ao & ~engine.bl;
		engine.bX ^= engine.ao;
		engine.aV = engine.ao ^ engine.bl;
		engine.s = engine.aL & ~engine.aV;
		engine.aT = engine.aL & engine.aV;
		engine.aT = engine.bH ^ engine.aT;
		engine.ao = engine.ao & engine.aL;
		engine.ao = engine.bX ^ engine.ao;
		// bX becomes bE ^ j and is XORed into bV in place. That bV feeds bh, am and bm before it
		// is reset to bE & ~j further down.
		engine.bX = engine.bE ^ engine.j;
		engine.bH = engine.bX & ~engine.aL;
		engine.bV = engine.bX ^ engine.bV;
		engine.bh = engine.aL & engine.bV;
		engine.am = engine.aL & ~engine.bV;
		engine.am ^= engine.j;
		// aw = bE | j, and bu = aw & ~j reduces to bE & ~j. ci is XORed with that value before bu
		// is replaced by (ci & aL) ^ j, so the order of these steps decides which bu ci sees.
		engine.aw = engine.bE | engine.j;
		engine.bu = engine.aw & ~engine.j;
		engine.bN = engine.aL | engine.bu;
		engine.bN ^= engine.aV;
		engine.ci ^= engine.bu;
		engine.bu = engine.ci & engine.aL;
		engine.bu ^= engine.j;
		engine.ci &= engine.aL;
		engine.bm ^= engine.aw;
		engine.ci ^= engine.bm;
		engine.aI ^= engine.aw;
		engine.aI &= ~engine.aL;
		engine.bm = engine.j & ~engine.bl;
		engine.bm = engine.bE ^ engine.bm;
		engine.bm &= ~engine.aL;
		engine.bm ^= engine.bV;
		// bV now holds bE & ~j. It feeds bO and, through bO, s; after masking with ~bl and XOR
		// with j it is folded into cc. The last three steps rebuild bV from j ^ bl for its next
		// read in the aS-dependent block.
		engine.bV = engine.bE & ~engine.j;
		engine.bO ^= engine.bV;
		engine.s ^= engine.bO;
		engine.bO = engine.bV & ~engine.bl;
		engine.bO = engine.aw ^ engine.bO;
		engine.bh = engine.bO ^ engine.bh;
		engine.bH ^= engine.bO;
		engine.bV &= ~engine.bl;
		engine.bV = engine.j ^ engine.bV;
		engine.cc ^= engine.bV;
		engine.bV = engine.j ^ engine.bl;
		engine.bV = engine.aL | engine.bV;
		engine.bV = engine.bX ^ engine.bV;

		// aQ still carries ak & ~(a & ~E) from the first product block. Here it is XORed with bR,
		// masked by ac and folded into ap before aQ is reused for bw ^ E.
		engine.aQ = engine.bR ^ engine.aQ;
		engine.aQ = engine.ac & engine.aQ;
		engine.aQ = engine.aS ^ engine.aQ;
		engine.ap ^= engine.aQ;
		engine.aQ = engine.bw ^ engine.E;
		engine.aQ &= ~engine.M;
		engine.aQ = engine.bw ^ engine.aQ;
		engine.aQ |= engine.g;
		// bw is overwritten with ai & ~E only after its old value has gone into aQ. aS is then
		// built from it and XORed with H, and ci, cc and the run below all depend on this new aS.
		engine.bw = engine.ai & ~engine.E;
		engine.an = engine.bw ^ engine.an;
		engine.an |= engine.g;
		engine.aS = engine.bw & engine.M;
		engine.aS = engine.ch ^ engine.aS;
		engine.aS |= engine.g;
		engine.aS = engine.bw ^ engine.aS;
		engine.aS = engine.o & engine.aS;
		engine.aS = engine.bJ ^ engine.aS;
		engine.aS ^= engine.H;
		engine.ci &= ~engine.aS;
		engine.ci = engine.bH ^ engine.ci;

		// A run keyed on aS, P, af and d, in which bH and bB are set, consumed and reset several
		// times. For example, bH is first aS & ~P, then XORed with af and folded into n, and then
		// replaced by P | aS.
		engine.bH = engine.aS & ~engine.P;
		engine.bJ = engine.af & engine.bH;
		engine.bH = engine.bH ^ engine.af;
		engine.n = engine.bH ^ engine.n;
		engine.cc |= engine.aS;
		engine.bH = engine.P | engine.aS;
		engine.bw = engine.af & ~engine.bH;
		engine.bw = engine.aS ^ engine.bw;
		engine.bw &= engine.d;
		engine.ch = engine.af & engine.bH;
		engine.bR = engine.af & ~engine.bH;
		engine.bX = engine.d & ~engine.bR;
		engine.bX = engine.by ^ engine.bX;
		// With bH = P | aS, bH & ~aS reduces to P & ~aS. Worked: P=1, aS=0 gives 1; P=1, aS=1
		// gives 0.
		engine.by = engine.bH & ~engine.aS;
		engine.bO = engine.bH ^ engine.af;
		engine.aw = engine.d | engine.bO;
		engine.bB = engine.bH ^ engine.bB;
		engine.bw = engine.bB ^ engine.bw;
		engine.bB = engine.aS & engine.P;
		engine.aV = engine.d | engine.bB;
		engine.aW = engine.bB ^ engine.af;
		engine.aW ^= engine.d;
		engine.bI = engine.aS & ~engine.bB;
		engine.bJ = engine.bI ^ engine.bJ;
		engine.au = engine.bI ^ engine.au;
		engine.au = engine.d | engine.au;
		engine.au = engine.af ^ engine.au;
		engine.bU = engine.bI ^ engine.bU;
		engine.bI = engine.d & ~engine.bU;
		// bc = P ^ aS is the basis of ch, bZ, bU and a final bc. The earlier bU (bI ^ bU) is read
		// by bI and bZ before bU is reset to af & bc.
		engine.bc = engine.P ^ engine.aS;
		engine.ch = engine.bc ^ engine.ch;
		engine.ch = engine.d | engine.ch;
		engine.bZ = engine.af & engine.bc;
		engine.bZ = engine.bB ^ engine.bZ;
		engine.bZ &= ~engine.d;
		engine.bZ = engine.bU ^ engine.bZ;
		engine.bU = engine.af & engine.bc;
		engine.bU = engine.by ^ engine.bU;
		engine.bU = engine.d & ~engine.bU;
		engine.bc = engine.af & ~engine.bc;
		engine.bc = engine.bH ^ engine.bc;
		engine.bc = engine.d | engine.bc;
		engine.bc = engine.bR ^ engine.bc;

		// aB absorbs aS and is then read by both ch and bx, so both reads see aS mixed in.
		engine.aB = engine.aS ^ engine.aB;
		engine.ch = engine.aB ^ engine.ch;

		engine.bx ^= engine.aB;
		// bu, s, am, bh and aI each take a final term controlled by aS here. Their next reads come
		// in the al-dependent block further down.
		engine.bu = engine.aS | engine.bu;
		engine.bu = engine.ao ^ engine.bu;
		engine.ao = engine.d & ~engine.aS;
		engine.ao = engine.bJ ^ engine.ao;
		engine.s &= ~engine.aS;
		engine.s = engine.aT ^ engine.s;
		engine.am &= ~engine.aS;
		engine.am = engine.bV ^ engine.am;
		engine.bV = engine.af & ~engine.aS;
		engine.bV = engine.aS ^ engine.bV;
		engine.bU = engine.bV ^ engine.bU;
		engine.bV = engine.d | engine.bV;
		engine.bh &= ~engine.aS;
		engine.bh = engine.bm ^ engine.bh;
		engine.aI |= engine.aS;
		engine.aI = engine.bN ^ engine.aI;
		// bN, ah and ax are built from ax, ah, be, ce, E and M. ce is replaced by E ^ ak only
		// after its old value has gone into bN, and ax is overwritten in place only after it has
		// fed bN.
		engine.bN = engine.ax & ~engine.E;
		engine.bN = engine.ah ^ engine.bN;
		engine.ah = engine.bN & engine.M;
		engine.at ^= engine.bN;
		engine.bN = engine.be & ~engine.E;
		engine.bN = engine.ce ^ engine.bN;
		engine.ah ^= engine.bN;
		engine.ah |= engine.g;
		engine.ax = engine.ax & ~engine.E;
		engine.ax = engine.be ^ engine.ax;
		engine.ax &= engine.M;
		// ce = E ^ ak flows into cg, bL, aJ and bk. bk then passes through U and ap and is folded
		// into l before being reused as (E | ai) ^ aO.
		engine.ce = engine.E ^ engine.ak;
		engine.cg ^= engine.ce;
		engine.bL ^= engine.cg;
		engine.aJ ^= engine.ce;
		engine.bk ^= engine.aJ;
		engine.bk = engine.U & ~engine.bk;
		engine.bk = engine.ap ^ engine.bk;
		engine.l ^= engine.bk;
		engine.bk = engine.E | engine.ai;
		engine.bk = engine.aO ^ engine.bk;
		engine.ar ^= engine.bk;
		engine.ax ^= engine.bk;
		engine.ah ^= engine.ax;

		// ax is rebuilt from E | ai, w, M, g, ar and o. ar and aQ are refreshed before aA absorbs
		// aQ and is folded into D.
		engine.ax = engine.E | engine.ai;
		engine.ax = engine.w ^ engine.ax;
		engine.ax &= ~engine.M;
		engine.ax |= engine.g;
		engine.ax ^= engine.ar;
		engine.ax = engine.o & ~engine.ax;
		engine.ar = engine.E | engine.be;
		engine.ar &= engine.M;
		engine.ar = engine.bN ^ engine.ar;
		engine.aQ = engine.ar ^ engine.aQ;
		engine.aA ^= engine.aQ;
		engine.D ^= engine.aA;

		// aA now holds T ^ D, using the D just updated.
		engine.aA = engine.T ^ engine.D;

		// Products of D with T, L and br, and of the pairs bj/bg and bP/aH, update I, bT, ak and
		// aa. Worked: T & ~D with T=0b1100, D=0b1010 gives 0b0100 for aR, while D & ~T gives
		// 0b0010 for bP.
		engine.aR |= engine.D;
		engine.aR = engine.av ^ engine.aR;
		engine.av = engine.aR & ~engine.br;
		engine.aR = engine.br & ~engine.aR;
		engine.bj &= ~engine.D;
		engine.bj = engine.bg ^ engine.bj;
		engine.av = engine.bj ^ engine.av;
		engine.I = engine.av ^ engine.I;
		engine.aR = engine.bj ^ engine.aR;
		engine.bT ^= engine.aR;
		engine.bP &= ~engine.D;
		engine.bP = engine.aH ^ engine.bP;
		engine.aH = engine.bP & ~engine.br;
		engine.bP = engine.br & ~engine.bP;
		engine.aR = engine.T & ~engine.D;
		// bj and av both get aR & ~L. They diverge later, when bj is mixed with ab and av with aZ.
		engine.bj = engine.aR & ~engine.L;
		engine.av = engine.aR & ~engine.L;
		engine.bg = engine.T & engine.D;
		engine.aQ = engine.D & ~engine.bg;
		engine.ar = engine.L | engine.aQ;
		// (D | T) & ~D reduces to T & ~D, the same value as aR. For D=0, T=1 it gives 1; for D=1
		// it gives 0.
		engine.bN = engine.D | engine.T;
		engine.bN &= ~engine.D;
		engine.bd |= engine.D;
		engine.bd = engine.bq ^ engine.bd;
		engine.aH = engine.bd ^ engine.aH;
		engine.ak = engine.aH ^ engine.ak;
		engine.bP = engine.bd ^ engine.bP;
		engine.aa ^= engine.bP;
		engine.bP = engine.D & ~engine.T;

		// bs and aq combine E, M, bW, U and bL into aj. The rest of this block expands aj against
		// p, F, x, h and N.
		engine.bs = engine.E ^ engine.bs;
		engine.aq = engine.bs ^ engine.aq;
		engine.aq &= ~engine.M;
		engine.aq = engine.bW ^ engine.aq;
		engine.aq = engine.U & engine.aq;
		engine.aq = engine.bL ^ engine.aq;
		engine.aj ^= engine.aq;
		// Several products are computed more than once: p & ~aj into bL, bW, cg, bK and bJ, and p
		// & aj into bs, ce and bd. Each holder is consumed or overwritten before the next copy is
		// needed.
		engine.aq = engine.F | engine.aj;
		engine.bL = engine.p & ~engine.aj;
		engine.bW = engine.p & ~engine.aj;
		engine.bs = engine.p & engine.aj;
		engine.bs = engine.F & ~engine.bs;
		engine.bD ^= engine.aj;
		// bd = aj & ~x, so bq = aj & ~bd equals aj & x. Worked: aj=1, x=1 gives bd=0, bq=1; aj=1,
		// x=0 gives bd=1, bq=0.
		engine.bd = engine.aj & ~engine.x;
		engine.aH = engine.p & engine.bd;
		engine.bq = engine.aj & ~engine.bd;
		engine.bk = engine.F & ~engine.bq;
		engine.aO = engine.p & ~engine.bd;
		engine.aO = engine.bd ^ engine.aO;

		engine.ap = engine.aj & engine.x;
		engine.aJ = engine.ap ^ engine.p;
		engine.aq = engine.aJ ^ engine.aq;
		engine.aJ &= engine.F;
		engine.ce = engine.p & engine.aj;

		engine.cg = engine.p & ~engine.aj;
		engine.cg &= engine.F;
		engine.cg = engine.bK ^ engine.cg;
		engine.cg = engine.h & ~engine.cg;
		engine.bK = engine.p & ~engine.aj;
		engine.bK = engine.bd ^ engine.bK;

		engine.bd = engine.p & engine.aj;
		engine.bd = engine.ap ^ engine.bd;

		engine.bm = engine.bd & engine.F;
		engine.aT = engine.bd & ~engine.F;
		engine.aT = engine.bd ^ engine.aT;
		engine.aT = engine.h & engine.aT;
		engine.aT = engine.N | engine.aT;

		engine.bd = engine.p & engine.aj;
		engine.bJ = engine.p & ~engine.aj;
		engine.bJ = engine.ap ^ engine.bJ;
		engine.bJ &= engine.F;
		engine.bJ = engine.bD ^ engine.bJ;
		engine.bJ = engine.h & engine.bJ;

		// bD = x ^ aj. After bd, ap, bL and aJ have used it, bD is replaced by x & ~aj for aq, bW
		// and bJ.
		engine.bD = engine.x ^ engine.aj;
		engine.bd = engine.bD ^ engine.bd;
		engine.bd &= ~engine.F;
		engine.bd = engine.bK ^ engine.bd;

		engine.ap = engine.p & ~engine.bD;
		engine.ap = engine.ap & engine.F;

		engine.bL = engine.bD ^ engine.bL;
		engine.bm = engine.bL ^ engine.bm;
		engine.bm = engine.h & engine.bm;
		engine.bm = engine.aq ^ engine.bm;

		engine.aJ = engine.bD ^ engine.aJ;

		engine.bG ^= engine.aJ;
		engine.aJ = engine.aj & ~engine.bg;

		engine.bD = engine.x & ~engine.aj;
		engine.aq = engine.F & ~engine.bD;
		engine.aq = engine.bK ^ engine.aq;
		engine.aq = engine.h & engine.aq;
		engine.bW = engine.bD ^ engine.bW;
		engine.bK = engine.F & ~engine.bW;
		engine.bK = engine.bq ^ engine.bK;
		engine.aq = engine.bK ^ engine.aq;
		engine.aq &= ~engine.N;
		engine.aq = engine.bm ^ engine.aq;
		// Y receives aq here and ac receives bJ a little later. Both become inputs of later
		// products: Y with A and e, and ac with a.
		engine.Y ^= engine.aq;
		engine.bW = engine.F & ~engine.bW;
		engine.bW = engine.aO ^ engine.bW;
		engine.cg = engine.bW ^ engine.cg;
		engine.bW = engine.bD | engine.aj;
		engine.ce = engine.bW ^ engine.ce;
		engine.bs = engine.ce ^ engine.bs;
		engine.bs = engine.h & engine.bs;
		engine.bs = engine.bk ^ engine.bs;
		engine.bs |= engine.N;
		engine.bs = engine.bG ^ engine.bs;
		// bs is XORed with C only after bG and N have been mixed in. The resulting bs is next read
		// with ai and then with g.
		engine.bs = engine.bs ^ engine.C;
		engine.aH = engine.bW ^ engine.aH;
		engine.ap = engine.aH ^ engine.ap;
		engine.bJ = engine.ap ^ engine.bJ;
		engine.bJ &= ~engine.N;
		engine.bJ = engine.cg ^ engine.bJ;
		engine.ac ^= engine.bJ;

		engine.bJ = engine.p & engine.bD;
		engine.bJ = engine.bD ^ engine.bJ;
		engine.bJ = engine.h & ~engine.bJ;
		engine.bJ = engine.bd ^ engine.bJ;
		engine.aT = engine.bJ ^ engine.aT;

		// G absorbs aT. be is then rebuilt from ai, E, M, g and at, joined with ax and folded into
		// ad, which immediately masks W and aN.
		engine.G ^= engine.aT;
		engine.be &= ~engine.E;
		engine.be = engine.ai ^ engine.be;
		engine.be &= engine.M;
		engine.be |= engine.g;
		engine.be = engine.at ^ engine.be;
		engine.ax = engine.be ^ engine.ax;

		engine.ad ^= engine.ax;
		engine.W &= ~engine.ad;
		engine.aN = engine.ad & ~engine.aN;

		// ax and an combine E, ai, M, o and ah into Z. bM and an then read the new Z.
		engine.ax = engine.E | engine.ai;
		engine.ax = engine.M & ~engine.ax;
		engine.an = engine.ax ^ engine.an;
		engine.an = engine.o & engine.an;
		engine.an = engine.ah ^ engine.an;
		engine.Z ^= engine.an;
		engine.bM ^= engine.Z;
		// an = f | Z, ah = B | an | br, and an then absorbs B. For Z=1, f=0, B=0, br=0 this gives
		// an=1 and ah=1.
		engine.an = engine.f | engine.Z;
		engine.ah = engine.B | engine.an;
		engine.ah |= engine.br;
		engine.an |= engine.B;

		// ax = Z & ~f, so bJ = Z & ~ax simplifies to Z & f. With Z=1, f=1, ax is 0 and bJ is 1.
		engine.ax = engine.Z & ~engine.f;
		engine.be = engine.ax & ~engine.B;
		engine.at = engine.ax & ~engine.br;
		engine.aT = engine.ax ^ engine.B;
		engine.aT = engine.aT ^ engine.br;
		engine.bJ = engine.Z & ~engine.ax;
		engine.bd = engine.br | engine.bJ;
		engine.bd = engine.Z ^ engine.bd;
		engine.bD = engine.bJ ^ engine.B;
		engine.bD &= ~engine.br;
		engine.bD = engine.cb ^ engine.bD;

		engine.an = engine.bJ ^ engine.an;
		engine.an &= ~engine.br;
		engine.an = engine.Z ^ engine.an;

		// cb is set to B | ax, consumed by ay, and then overwritten with Z & ~B. Moving the ay
		// update below that reset would change ay.
		engine.bJ = engine.ax & ~engine.B;
		engine.cb = engine.B | engine.ax;
		engine.ay = engine.cb ^ engine.ay;
		engine.cb = engine.Z & ~engine.B;
		engine.cg = engine.Z & engine.f;

		engine.ap = engine.f ^ engine.Z;
		engine.aH = engine.ap & ~engine.B;
		engine.aH = engine.cg ^ engine.aH;
		engine.cf = engine.aH ^ engine.cf;

		engine.aH = engine.ap & ~engine.B;
		engine.aH = engine.ax ^ engine.aH;

		engine.cb = engine.ap ^ engine.cb;
		engine.cb |= engine.br;

		// ax is replaced with f & ~Z. B | ax is computed twice because the first copy is XORed
		// with ap and consumed by cb before the second is built.
		engine.ax = engine.f & ~engine.Z;
		engine.cg = engine.B | engine.ax;
		engine.cg = engine.ap ^ engine.cg;
		engine.cb = engine.cg ^ engine.cb;
		engine.cg = engine.B | engine.ax;
		engine.cg = engine.f ^ engine.cg;
		engine.bW = engine.br | engine.cg;
		engine.at = engine.cg ^ engine.at;

		// cg & ~B is rebuilt three times into bG. The first copy feeds bA and ah, the second feeds
		// bW, and the third goes into the final bG.
		engine.cg = engine.ax | engine.Z;
		engine.bG = engine.cg & ~engine.B;
		engine.bA = engine.bG ^ engine.bA;
		engine.ah = engine.bG ^ engine.ah;
		engine.bG = engine.cg & ~engine.B;
		engine.bG = engine.Z ^ engine.bG;
		engine.bW = engine.bG ^ engine.bW;
		engine.bG = engine.cg & ~engine.B;
		engine.bG = engine.ap ^ engine.bG;
		engine.bG |= engine.br;
		engine.bJ = engine.cg ^ engine.bJ;
		engine.bG = engine.bJ ^ engine.bG;
		engine.bJ = engine.ax & ~engine.B;
		engine.bJ = engine.ap ^ engine.bJ;
		engine.bJ |= engine.br;
		engine.bJ = engine.bM ^ engine.bJ;

		engine.be = engine.ax ^ engine.be;
		engine.be = engine.be ^ engine.br;

		// b, z and H each read their own earlier value: b = r & ~b, then z = b & ~z, then z = H &
		// ~z. The result reaches m through aC, and m drives the next block.
		engine.b = engine.r & ~engine.b;
		engine.z = engine.b & ~engine.z;
		engine.z = engine.H & ~engine.z;
		engine.aC ^= engine.z;
		engine.aC |= engine.al;
		engine.aC = engine.aZ ^ engine.aC;
		engine.m ^= engine.aC;

		// m is combined with e, u, bi, bQ, K and C, and aZ, z, H, b, as, r, ba and bz serve as
		// temporaries overwritten in place. aC = m & ~aX & ~K; for example m=1, aX=0, K=0 gives 1.
		engine.aC = engine.m & ~engine.aX;
		engine.aC &= ~engine.K;
		engine.aZ = engine.m & engine.e;

		engine.aZ = engine.u ^ engine.aZ;
		engine.z = engine.e ^ engine.m;
		// (m & ~bi) ^ bi equals bi | m. With bi=1 the result is 1; with bi=0 it is m.
		engine.H = engine.m & ~engine.bi;
		engine.H = engine.bi ^ engine.H;
		engine.H |= engine.K;
		engine.b = engine.m & engine.e;
		engine.b = engine.as ^ engine.b;

		engine.as = engine.m & ~engine.bQ;

		engine.as = engine.bi ^ engine.as;
		engine.r = engine.as | engine.K;
		engine.r = engine.z ^ engine.r;
		engine.as |= engine.K;
		engine.as = engine.b ^ engine.as;
		engine.as |= engine.C;
		engine.b = engine.m & ~engine.u;
		engine.b = engine.aU ^ engine.b;
		engine.H = engine.b ^ engine.H;
		engine.ba = engine.m & engine.ba;
		engine.ba |= engine.K;
		engine.b = engine.m & ~engine.e;
		engine.b = engine.bQ ^ engine.b;
		engine.ba = engine.b ^ engine.ba;
		engine.as = engine.ba ^ engine.as;
		engine.bz = engine.m & ~engine.bz;
		engine.bz = engine.aX ^ engine.bz;
		engine.aC = engine.bz ^ engine.aC;

		engine.bz = engine.m & ~engine.bQ;
		engine.bz &= ~engine.K;
		engine.bz = engine.aZ ^ engine.bz;
		engine.bz &= ~engine.C;
		engine.bz = engine.r ^ engine.bz;

		// bQ is overwritten only after every read of its earlier value: the masks m & ~bQ used for
		// as and bz, and m & ~e XOR bQ used for b.
		engine.bQ = engine.m & engine.bQ;
		engine.bQ = engine.bi ^ engine.bQ;

		engine.az = engine.bQ ^ engine.az;
		engine.az |= engine.C;
		engine.az = engine.H ^ engine.az;
		// H = ag & ~az, XORed with as, is folded into al. From here the block keys on F & ~al, N
		// and ad, with V and aL as later masks.
		engine.H = engine.ag & ~engine.az;
		engine.H = engine.as ^ engine.H;
		engine.al = engine.H ^ engine.al;

		engine.H = engine.F & ~engine.al;
		engine.bi = engine.N & ~engine.H;
		engine.r = engine.H ^ engine.N;
		engine.r &= ~engine.ad;
		engine.aZ = engine.N & engine.H;
		engine.aZ &= ~engine.ad;
		engine.aZ = engine.H ^ engine.aZ;
		engine.aX = engine.F & ~engine.H;
		engine.ba = engine.N & ~engine.aX;
		engine.ba = engine.aX ^ engine.ba;
		engine.aX = engine.N & ~engine.aX;
		engine.aX |= engine.ad;
		engine.b = engine.N & ~engine.H;
		// aU = al ^ F is read by z, bM, ap and bi before being replaced by (N & ~aU) ^ H. It is
		// then replaced again by a chain on al & F.
		engine.aU = engine.al ^ engine.F;
		engine.z = engine.N & engine.aU;
		engine.z = engine.H ^ engine.z;
		engine.bM = engine.N & engine.aU;
		engine.ap = engine.aU ^ engine.N;
		engine.ap &= ~engine.ad;
		engine.bi = engine.aU ^ engine.bi;
		engine.aX = engine.bi ^ engine.aX;
		engine.aU = engine.N & ~engine.aU;
		engine.aU = engine.H ^ engine.aU;
		engine.W = engine.aU ^ engine.W;
		engine.W = engine.V & ~engine.W;
		engine.aU = engine.al & engine.F;
		engine.aU = engine.N & engine.aU;
		engine.aU = engine.F ^ engine.aU;
		engine.aU |= engine.ad;
		engine.H = engine.N & ~engine.al;
		engine.aU = engine.H ^ engine.aU;
		engine.bu = engine.al & ~engine.bu;
		engine.bu = engine.am ^ engine.bu;
		// m and E both receive XOR updates here. Every later read of E in this method sees the
		// updated E, for example E | ai below.
		engine.m = engine.bu ^ engine.m;
		engine.ci &= ~engine.al;
		engine.ci = engine.aI ^ engine.ci;
		engine.E = engine.ci ^ engine.E;
		engine.ci = engine.al | engine.F;
		engine.bo = engine.ci ^ engine.bo;
		engine.bu = engine.ad & ~engine.bo;
		engine.bu = engine.ba ^ engine.bu;

		engine.bu = engine.V & ~engine.bu;
		engine.bo |= engine.ad;
		engine.am = engine.ad & ~engine.ci;
		engine.am = engine.bi ^ engine.am;
		engine.am &= engine.V;
		// bi = N & al is set here and completed only after aN has been formed further down.
		engine.bi = engine.N & engine.al;
		engine.bh = engine.al & ~engine.bh;
		engine.bh = engine.aI ^ engine.bh;

		engine.A = engine.bh ^ engine.A;

		engine.bh = engine.Y & engine.A;
		engine.aI = engine.I ^ engine.A;
		engine.H = engine.I & engine.A;
		engine.cg = engine.I & ~engine.A;
		engine.bk = engine.A | engine.cg;
		engine.ce = engine.A & ~engine.I;
		engine.aO = engine.A | engine.I;
		engine.aq = engine.N & ~engine.al;
		engine.aq = engine.al ^ engine.aq;
		engine.bm = engine.aq & ~engine.ad;
		// cc is masked by al, XORed with s and folded into O. bt absorbs al and feeds both aN and
		// ap.
		engine.cc &= engine.al;
		engine.cc = engine.s ^ engine.cc;
		engine.O ^= engine.cc;
		engine.bt = engine.al ^ engine.bt;
		engine.aN ^= engine.bt;
		engine.ap = engine.bt ^ engine.ap;
		engine.ap &= engine.V;
		engine.ap = engine.aN ^ engine.ap;
		// aN = al & ~F is reused by bM, bv, bi and b. bv runs through ad, z, V, aZ, aL and bi
		// before being folded into i, and is then rebuilt from N & aN.
		engine.aN = engine.al & ~engine.F;
		engine.bM = engine.aN ^ engine.bM;
		engine.r = engine.bM ^ engine.r;
		engine.W = engine.r ^ engine.W;
		engine.bv = engine.aN ^ engine.bv;
		engine.bv &= ~engine.ad;
		engine.bv = engine.z ^ engine.bv;
		engine.bv &= engine.V;
		engine.bv = engine.aZ ^ engine.bv;
		engine.bv |= engine.aL;
		engine.bi = engine.aN ^ engine.bi;
		engine.bi = engine.V & ~engine.bi;
		engine.bi = engine.aX ^ engine.bi;
		engine.bv = engine.bi ^ engine.bv;
		engine.i ^= engine.bv;
		engine.bv = engine.N & engine.aN;
		engine.bv = engine.aN ^ engine.bv;
		engine.bv &= ~engine.ad;
		engine.bv = engine.ci ^ engine.bv;
		// bu is finished as a mix of bv, W, aL and ag. This is its last assignment here, so the
		// value stays in the engine after return.
		engine.bu = engine.bv ^ engine.bu;
		engine.bu &= ~engine.aL;
		engine.bu = engine.W ^ engine.bu;
		engine.bu ^= engine.ag;
		engine.b = engine.aN ^ engine.b;
		engine.bm = engine.b ^ engine.bm;
		engine.am = engine.bm ^ engine.am;
		engine.aN = engine.F | engine.aN;
		engine.bm = engine.aN ^ engine.N;
		engine.bm &= ~engine.ad;
		engine.bm = engine.aq ^ engine.bm;
		engine.bm = engine.V & ~engine.bm;
		engine.bm = engine.aU ^ engine.bm;
		engine.bm |= engine.aL;
		engine.bm = engine.ap ^ engine.bm;
		// ai receives bm. Then bm = E | ai followed by XOR with ai leaves E & ~ai, while ap, aq
		// and W all take the opposite mask ai & ~E. For ai=1, E=0 those three are 1 and bm is 0.
		engine.ai ^= engine.bm;
		engine.bm = engine.E | engine.ai;
		engine.bm = engine.ai ^ engine.bm;
		engine.ap = engine.ai & ~engine.E;
		engine.aU = engine.ai & ~engine.bs;
		engine.aq = engine.ai & ~engine.E;
		engine.b = engine.E | engine.ai;

		engine.W = engine.ai & ~engine.E;
		// aN now holds F | (al & ~F), which equals F | al. N & aN XOR ci, together with the bo
		// chain through ad, ba, V, aL and am, ends in k.
		engine.aN = engine.N & engine.aN;
		engine.aN = engine.ci ^ engine.aN;
		engine.bo = engine.aN ^ engine.bo;
		engine.bo &= engine.V;
		engine.aN = engine.ad | engine.aN;
		engine.aN = engine.ba ^ engine.aN;
		engine.bo = engine.aN ^ engine.bo;
		engine.bo &= ~engine.aL;
		engine.bo = engine.am ^ engine.bo;
		engine.k ^= engine.bo;
		// az is finished through ag and as and folded into ab. The block that follows combines ab
		// with D, T, L, aA, bg, bP and aR, uses aj and h as outer masks, and ends by folding into
		// c.
		engine.az &= ~engine.ag;
		engine.az = engine.as ^ engine.az;
		engine.ab ^= engine.az;
		engine.az = engine.D ^ engine.ab;
		engine.az &= ~engine.L;
		engine.as = engine.ab & engine.bg;
		engine.as &= ~engine.L;
		engine.bo = engine.ab & engine.bP;
		engine.bo = engine.aA ^ engine.bo;
		engine.bo &= ~engine.L;
		engine.am = engine.ab & engine.aA;
		engine.am = engine.aA ^ engine.am;

		engine.aN = engine.ab & ~engine.D;
		engine.aN &= engine.L;
		engine.ba = engine.ab & ~engine.T;
		engine.bj = engine.ba ^ engine.bj;
		engine.bj = engine.aj & engine.bj;
		engine.ba = engine.ab & ~engine.T;
		engine.ba = engine.aQ ^ engine.ba;
		engine.bo = engine.ba ^ engine.bo;
		engine.bj = engine.bo ^ engine.bj;
		engine.bj |= engine.h;
		engine.bo = engine.aR ^ engine.ab;
		engine.bo = engine.bo ^ engine.L;
		engine.ba = engine.ab & ~engine.D;
		engine.ba = engine.D ^ engine.ba;
		engine.ci = engine.ba & ~engine.L;
		engine.ci = engine.aA ^ engine.ci;
		engine.ba = engine.L | engine.ba;
		engine.ba = engine.ab ^ engine.ba;
		engine.ba = engine.aj & engine.ba;
		engine.ba = engine.ci ^ engine.ba;
		engine.bj = engine.ba ^ engine.bj;
		engine.c ^= engine.bj;
		// bj, ba and bv all start as c & ~bT. bv then becomes c ^ (c & ~bT), which is c & bT: for
		// c=1, bT=1 it is 1, and for c=1, bT=0 it is 0.
		engine.bj = engine.c & ~engine.bT;
		engine.ba = engine.c & ~engine.bT;
		engine.ci = engine.cg & engine.c;
		engine.ci = engine.k | engine.ci;
		engine.bv = engine.c & ~engine.bT;
		engine.bv = engine.c ^ engine.bv;
		engine.bi = engine.aI & ~engine.c;
		engine.aX = engine.c & ~engine.ce;
		engine.aX &= ~engine.k;

		// aZ, av, aN, z, ar and aR carry on the ab products. aJ still holds aj & ~bg from the aj
		// block, so the XOR into aJ mixes that block with this one before the result reaches e.
		engine.aZ = engine.ab & ~engine.D;
		engine.aZ = engine.bg ^ engine.aZ;
		engine.av = engine.aZ ^ engine.av;
		engine.av = engine.aj & engine.av;
		engine.aZ = engine.ab & engine.bg;
		engine.aZ = engine.aA ^ engine.aZ;
		engine.z = engine.ab & engine.T;
		engine.aN = engine.z ^ engine.aN;
		engine.aN = engine.aj & engine.aN;
		engine.aN = engine.as ^ engine.aN;
		engine.aN |= engine.h;
		engine.z = engine.L | engine.z;
		engine.z = engine.am ^ engine.z;
		engine.av = engine.z ^ engine.av;
		engine.aR = engine.ab & engine.aR;
		engine.aR = engine.D ^ engine.aR;
		engine.ar = engine.aR ^ engine.ar;
		engine.ar = engine.aj & ~engine.ar;
		engine.bP ^= engine.ab;
		engine.aR = engine.ab & ~engine.bg;
		engine.aR = engine.bN ^ engine.aR;
		engine.aR = engine.L & ~engine.aR;
		engine.aR = engine.aZ ^ engine.aR;
		engine.aJ = engine.aR ^ engine.aJ;
		engine.aN ^= engine.aJ;
		engine.e ^= engine.aN;

		// e and A are expanded against Y. bN = e & ~A and z = e & ~bN (which equals e & A) give
		// the masks for am, as, r, bM, bt, cc and aR, and several of these start from the same Y &
		// bN before diverging.
		engine.aN = engine.m & engine.e;
		engine.aJ = engine.e & engine.A;
		engine.aR = engine.Y & engine.aJ;
		engine.bh ^= engine.aJ;
		engine.bN = engine.e & ~engine.A;
		engine.z = engine.e & ~engine.bN;
		engine.am = engine.Y & ~engine.z;
		engine.as = engine.Y & ~engine.bN;
		engine.r = engine.Y & engine.bN;
		engine.bM = engine.Y & engine.bN;
		engine.bt = engine.Y & engine.bN;
		engine.bt = engine.A ^ engine.bt;
		engine.aR = engine.bN ^ engine.aR;
		engine.cc = engine.Y & engine.bN;
		engine.bN = engine.Y & ~engine.bN;
		engine.bN = engine.A ^ engine.bN;
		engine.s = engine.Y & ~engine.e;
		engine.s = engine.e ^ engine.s;
		engine.bK = engine.A ^ engine.e;
		engine.as = engine.bK ^ engine.as;
		engine.bq = engine.Y & ~engine.bK;
		engine.bq = engine.aJ ^ engine.bq;
		engine.aJ = engine.Y & engine.bK;
		engine.aJ = engine.z ^ engine.aJ;
		engine.z = engine.A | engine.e;
		engine.cc = engine.z ^ engine.cc;
		engine.am = engine.z ^ engine.am;
		engine.bL = engine.Y & ~engine.e;
		engine.bL = engine.bK ^ engine.bL;
		engine.aB = engine.Y & ~engine.e;
		engine.aB = engine.z ^ engine.aB;
		engine.z = engine.A & ~engine.e;
		engine.bR = engine.Y & engine.z;
		engine.bM = engine.z ^ engine.bM;
		engine.bH = engine.z | engine.e;
		engine.by = engine.Y & engine.bH;
		engine.by = engine.bK ^ engine.by;
		engine.bB = engine.Y & engine.bH;
		engine.bB = engine.A ^ engine.bB;

		// bY closes the ab block and reaches q through ar and h. q with G then yields ar = G | q,
		// av = q & ~G, bY = G ^ q and aZ = q & G.
		engine.bY = engine.ab & ~engine.aQ;
		engine.bY = engine.aA ^ engine.bY;
		engine.bY = engine.L | engine.bY;
		engine.bY = engine.aZ ^ engine.bY;
		engine.ar = engine.bY ^ engine.ar;
		engine.ar &= ~engine.h;
		engine.ar = engine.av ^ engine.ar;
		engine.q ^= engine.ar;
		engine.ar = engine.q & ~engine.G;
		engine.ar = engine.G ^ engine.ar;
		engine.av = engine.q & ~engine.G;
		engine.bY = engine.G ^ engine.q;
		engine.aZ = engine.q & engine.G;
		// aQ is reused for (ab & ~aQ) ^ bg. az and bo are rebuilt and combined under aj and h
		// before being folded into w.
		engine.aQ = engine.ab & ~engine.aQ;
		engine.aQ = engine.bg ^ engine.aQ;
		engine.az = engine.aQ ^ engine.az;
		engine.aQ = engine.aj & ~engine.az;
		engine.aQ = engine.bo ^ engine.aQ;
		engine.az = engine.aj & engine.az;
		engine.bo = engine.T ^ engine.ab;
		engine.bo &= ~engine.L;
		engine.bo = engine.bP ^ engine.bo;
		engine.az = engine.bo ^ engine.az;
		engine.az &= ~engine.h;
		engine.az = engine.aQ ^ engine.az;
		engine.w ^= engine.az;
		// Products of w, ai and E fill W, aQ, bo, bP, bg, aA, bC, aq, aE, aD, aY, ae, bp and az.
		// bp and az take the same w & ~ai & ~E before az is XORed with aE.
		engine.az = engine.ai | engine.w;
		engine.W = engine.az ^ engine.W;
		engine.aQ = engine.az & ~engine.ai;
		engine.aQ = engine.E | engine.aQ;
		engine.bo = engine.w & engine.ai;
		engine.bP = engine.E | engine.bo;
		engine.bP = engine.az ^ engine.bP;
		engine.bg = engine.E | engine.bo;
		engine.aA = engine.ai & ~engine.bo;
		engine.bC = engine.aA ^ engine.E;
		engine.aq = engine.w ^ engine.aq;

		engine.aE = engine.w ^ engine.ai;
		engine.aD = engine.E | engine.aE;
		engine.aD = engine.bo ^ engine.aD;

		engine.aY = engine.aE & ~engine.E;
		engine.aY = engine.az ^ engine.aY;
		engine.az = engine.w & ~engine.ai;
		engine.bg = engine.az ^ engine.bg;
		engine.ae = engine.az & ~engine.E;
		engine.ae = engine.ai ^ engine.ae;
		engine.bp = engine.az & ~engine.E;
		engine.az = engine.az & ~engine.E;
		engine.az = engine.aE ^ engine.az;

		// aK combines bQ from the m block with C and aC. aC is then rebuilt from ag, aK and bz and
		// folded into X, which controls bI, au, bU, bO, aw, bZ, n and bV.
		engine.aK = engine.bQ ^ engine.aK;
		engine.aK |= engine.C;
		engine.aK = engine.aC ^ engine.aK;
		engine.aC = engine.ag & ~engine.aK;
		engine.aC = engine.bz ^ engine.aC;
		engine.X ^= engine.aC;
		engine.bI |= engine.X;
		engine.bI = engine.aV ^ engine.bI;
		engine.bI |= engine.bE;
		engine.au |= engine.X;
		engine.au = engine.bx ^ engine.au;
		engine.bU |= engine.X;
		engine.bU = engine.ao ^ engine.bU;
		engine.bU &= ~engine.bE;

		engine.bO &= ~engine.X;
		engine.bO = engine.aW ^ engine.bO;
		engine.aw |= engine.X;
		engine.aw = engine.bc ^ engine.aw;
		engine.aw |= engine.bE;
		engine.aw = engine.bO ^ engine.aw;
		// o and then a receive XOR updates. With the new a, ac & ~a goes into bZ, ch, ao, bx and
		// aV, and ac & a into bc and aW.
		engine.o ^= engine.aw;
		engine.aw = engine.o | engine.E;
		engine.bO = engine.b & ~engine.o;
		engine.bZ |= engine.X;
		engine.bZ = engine.ch ^ engine.bZ;
		engine.bI = engine.bZ ^ engine.bI;
		engine.a ^= engine.bI;
		engine.bI = engine.G & ~engine.a;
		engine.bI = engine.i & ~engine.bI;
		engine.bZ = engine.ac & ~engine.a;
		engine.ch = engine.ac & ~engine.a;
		engine.bc = engine.ac & engine.a;
		engine.aW = engine.ac & engine.a;
		engine.aW = engine.E & ~engine.aW;
		engine.ao = engine.ac & ~engine.a;
		engine.av = engine.a & engine.av;
		engine.bY &= ~engine.a;
		engine.bx = engine.ac & ~engine.a;
		engine.bx &= engine.E;
		engine.aV = engine.ac & ~engine.a;

		// n is rebuilt from X, bX, bE and au and folded into K. bV is finished with X and bw and
		// joined into bU, which is folded into bb.
		engine.n &= ~engine.X;
		engine.n = engine.bX ^ engine.n;
		engine.n |= engine.bE;
		engine.n = engine.au ^ engine.n;
		engine.K ^= engine.n;

		engine.bV &= ~engine.X;
		engine.bV = engine.bw ^ engine.bV;
		engine.bU = engine.bV ^ engine.bU;
		engine.bb ^= engine.bU;
		// Using the new bb, products of bb with ce, I, bk, aO, aI, A and c fill bU, bV, bw, H, n,
		// au, bi, cg, bX, aC and aO. These are the values later combined under bF.
		engine.bU = engine.bb & engine.ce;
		engine.bU &= ~engine.c;
		engine.bV = engine.ce ^ engine.bb;
		engine.bV |= engine.c;
		engine.bw = engine.bb & engine.I;
		engine.bw = engine.H ^ engine.bw;
		engine.H = engine.bw & ~engine.c;

		engine.n = engine.bb & engine.bk;
		engine.n |= engine.c;
		engine.au = engine.bb & ~engine.aO;
		engine.au = engine.aI ^ engine.au;
		engine.bi = engine.au ^ engine.bi;
		engine.bi &= ~engine.k;
		engine.bi = engine.bU ^ engine.bi;
		engine.bU = engine.bb & ~engine.I;
		engine.bU = engine.aI ^ engine.bU;
		engine.n = engine.bU ^ engine.n;

		engine.bU = engine.bb & engine.I;
		engine.bU = engine.I ^ engine.bU;
		engine.bU |= engine.c;
		engine.cg = engine.bb & engine.cg;
		engine.bV = engine.cg ^ engine.bV;
		engine.bV |= engine.k;
		engine.cg = engine.bb & engine.I;
		engine.cg = engine.ce ^ engine.cg;
		engine.cg &= ~engine.c;
		engine.cg = engine.bw ^ engine.cg;
		engine.cg &= ~engine.k;
		engine.cg = engine.n ^ engine.cg;
		engine.n = engine.c | engine.bb;
		engine.n = engine.k & engine.n;
		engine.bw = engine.bb & ~engine.aI;
		engine.bw = engine.I ^ engine.bw;
		engine.bX = engine.c | engine.bw;
		engine.aC = engine.bb & ~engine.I;
		engine.aC = engine.c | engine.aC;
		engine.aC = engine.bw ^ engine.aC;

		engine.aO = engine.bb & ~engine.aO;
		engine.aO = engine.ce ^ engine.aO;

		engine.bw = engine.bb & engine.ce;
		engine.bw = engine.A ^ engine.bw;
		engine.bw = engine.c | engine.bw;
		engine.bw = engine.au ^ engine.bw;
		engine.aX = engine.bw ^ engine.aX;

		engine.bw = engine.bb & ~engine.A;
		engine.bw = engine.aI ^ engine.bw;
		engine.bU = engine.bw ^ engine.bU;
		engine.n = engine.bU ^ engine.n;

		engine.bU = engine.k | engine.bU;
		engine.bU = engine.aC ^ engine.bU;
		engine.H = engine.bw ^ engine.H;
		engine.H |= engine.k;
		engine.H = engine.aO ^ engine.H;

		engine.aO = engine.bb & ~engine.ce;
		engine.aO = engine.I ^ engine.aO;
		engine.aO &= ~engine.c;
		engine.bV = engine.aO ^ engine.bV;
		engine.bk = engine.bb & engine.bk;
		engine.bk = engine.ce ^ engine.bk;
		engine.bX = engine.bk ^ engine.bX;
		engine.ci = engine.bX ^ engine.ci;
		// ag = aK & ~ag reads before it writes. J absorbs ag after the XOR with bz, and J then
		// masks cf, an, ax, aT and cb.
		engine.ag = engine.aK & ~engine.ag;
		engine.ag = engine.bz ^ engine.ag;
		engine.J = engine.ag ^ engine.J;
		engine.cf |= engine.J;
		engine.cf = engine.bD ^ engine.cf;
		engine.cf &= engine.R;
		engine.an &= ~engine.J;
		engine.an = engine.be ^ engine.an;
		engine.ax = engine.J | engine.ax;
		engine.ax = engine.aT ^ engine.ax;
		// aT = t & ~J, so be = t & ~aT reduces to t & J; with t=1, J=1, aT is 0 and be is 1. ag
		// and be both take B | be before be is narrowed by af.
		engine.aT = engine.t & ~engine.J;
		engine.be = engine.t & ~engine.aT;
		engine.bD = engine.d | engine.be;
		engine.ag = engine.B | engine.be;
		engine.be = engine.B | engine.be;
		engine.be = engine.af & engine.be;
		engine.bz = engine.aT & ~engine.B;
		engine.bz = engine.aT ^ engine.bz;
		engine.bz = engine.af & engine.bz;
		engine.cb &= ~engine.J;
		engine.cb = engine.bW ^ engine.cb;
		engine.cf = engine.cb ^ engine.cf;
		engine.g ^= engine.cf;
		// cf = bs ^ (g | bs) reduces to g & ~bs: g=1, bs=0 gives 1, and any bit with bs=1 gives 0.
		// cb and cf then both hold that value masked by ai.
		engine.cf = engine.g | engine.bs;
		engine.cf = engine.bs ^ engine.cf;
		engine.cb = engine.cf & engine.ai;
		engine.cf = engine.cf & engine.ai;

		engine.bW = engine.ai & ~engine.g;
		engine.bW = engine.aa & ~engine.bW;
		// aK = g | bs gives bX = aK & ~ai before aK is widened by ai, so the order of these two
		// steps matters.
		engine.aK = engine.g | engine.bs;
		engine.bX = engine.aK & ~engine.ai;
		engine.aK |= engine.ai;
		engine.bk = engine.J ^ engine.B;
		engine.bk = engine.af & engine.bk;
		engine.ce = engine.J & ~engine.B;
		engine.ce = engine.t ^ engine.ce;
		engine.ce = engine.af & ~engine.ce;
		engine.ce = engine.t ^ engine.ce;
		engine.ce = engine.d | engine.ce;
		engine.ce = engine.bz ^ engine.ce;
		engine.ce &= ~engine.l;
		engine.bA |= engine.J;
		engine.bA = engine.ah ^ engine.bA;
		engine.bA = engine.R & ~engine.bA;
		engine.bA = engine.an ^ engine.bA;
		// bF receives bA. bV, aX, bi, H and bv are then masked by bF and folded into N, T and bE,
		// while H is instead mixed with R.
		engine.bF = engine.bA ^ engine.bF;
		engine.bV &= ~engine.bF;
		engine.bV = engine.n ^ engine.bV;
		engine.N = engine.bV ^ engine.N;
		engine.aX &= ~engine.bF;
		engine.aX = engine.ci ^ engine.aX;
		engine.T = engine.aX ^ engine.T;
		engine.aX = engine.c & ~engine.bF;
		engine.bi |= engine.bF;
		engine.bi = engine.cg ^ engine.bi;
		engine.bE = engine.bi ^ engine.bE;
		engine.H |= engine.bF;
		engine.H = engine.bU ^ engine.H;
		engine.H = engine.H ^ engine.R;
		engine.bv &= ~engine.bF;
		// ay, last narrowed by the new br, now takes J and bd and is masked by R.
		engine.ay |= engine.J;
		engine.ay = engine.bd ^ engine.ay;
		engine.ay &= engine.R;
		// The closing steps use J, t, B, af and d to fill cd, bU, cg, aP, be, ci, bV, ag, n, bk
		// and bA. bA = bV | af is the final assignment, and all these values remain in the
		// engine's fields after return.
		engine.bd = engine.J ^ engine.t;
		engine.cd = engine.bd ^ engine.cd;
		engine.bU = engine.cd ^ engine.af;
		engine.cd |= engine.af;
		engine.bi = engine.J & ~engine.t;
		engine.cg = engine.bi ^ engine.B;
		engine.cg = engine.cg ^ engine.af;
		engine.aP = engine.bi ^ engine.aP;
		engine.be = engine.aP ^ engine.be;
		engine.be &= ~engine.d;
		engine.ci = engine.bi & ~engine.B;
		engine.bV = engine.bi & ~engine.B;
		engine.bV = engine.aT ^ engine.bV;
		engine.ag = engine.bi ^ engine.ag;
		engine.n = engine.af & ~engine.ag;
		engine.n = engine.bV ^ engine.n;
		engine.be = engine.n ^ engine.be;
		engine.ag = engine.af & engine.ag;
		engine.n = engine.J & ~engine.B;
		engine.n = engine.aT ^ engine.n;
		engine.bk = engine.n ^ engine.bk;
		engine.bk &= ~engine.d;
		engine.n = engine.J & ~engine.B;
		engine.n = engine.af & ~engine.n;
		engine.bV = engine.B | engine.J;
		engine.bV = engine.aT ^ engine.bV;
		engine.bA = engine.bV | engine.af;

	}

}
