/*
 * Holds thirty shared ComposableLambda instances, each pairing a fixed integer key with a body
 * object and a false flag. The static initializer builds them once, in field order, when the class
 * is first initialized, and every later read gets the same objects. lambda1 and lambda2 take their
 * bodies from MainLambdas.lambda1Body and ExtraLambda.INSTANCE; lambda3 to lambda30 take the
 * ListLambdas field with the same number. The class is abstract and has only static members, so it
 * is reached only through these fields.
 */
package app.books.ui;

import app.compose.runtime.ComposableLambda;

public abstract class Tokens {
   /**
    * Each field is final and assigned exactly once in the static block. Its key differs from the
    * other twenty-nine, so no two wrappers here share a key.
    */
   public static final ComposableLambda lambda1;
   public static final ComposableLambda lambda2;
   public static final ComposableLambda lambda3;
   public static final ComposableLambda lambda4;
   public static final ComposableLambda lambda5;
   public static final ComposableLambda lambda6;
   public static final ComposableLambda lambda7;
   public static final ComposableLambda lambda8;
   public static final ComposableLambda lambda9;
   public static final ComposableLambda lambda10;
   public static final ComposableLambda lambda11;
   public static final ComposableLambda lambda12;
   public static final ComposableLambda lambda13;
   public static final ComposableLambda lambda14;
   public static final ComposableLambda lambda15;
   public static final ComposableLambda lambda16;
   public static final ComposableLambda lambda17;
   public static final ComposableLambda lambda18;
   public static final ComposableLambda lambda19;
   public static final ComposableLambda lambda20;
   public static final ComposableLambda lambda21;
   public static final ComposableLambda lambda22;
   public static final ComposableLambda lambda23;
   public static final ComposableLambda lambda24;
   public static final ComposableLambda lambda25;
   public static final ComposableLambda lambda26;
   public static final ComposableLambda lambda27;
   public static final ComposableLambda lambda28;
   public static final ComposableLambda lambda29;
   public static final ComposableLambda lambda30;

   static {
      // Reading MainLambdas.lambda1Body makes Java initialize MainLambdas first if it has not
      // been, before the value is read.
      MainLambdas lambda1Body = MainLambdas.lambda1Body;
      // Every wrapper in this block gets false as its third argument; only the key and body change
      // from field to field.
      lambda1 = new ComposableLambda(797191872, lambda1Body, false);
      // lambda2 alone takes its body from ExtraLambda, through the INSTANCE field.
      ExtraLambda lambda2Body = ExtraLambda.INSTANCE;
      lambda2 = new ComposableLambda(2002460094, lambda2Body, false);
      // From lambda3 on, lambdaN takes ListLambdas.lambdaNBody. Adding a field therefore needs a
      // matching ListLambdas body and a key not yet used here.
      ListLambdas lambda3Body = ListLambdas.lambda3Body;
      lambda3 = new ComposableLambda(2006679175, lambda3Body, false);
      ListLambdas lambda4Body = ListLambdas.lambda4Body;
      lambda4 = new ComposableLambda(265215809, lambda4Body, false);
      ListLambdas lambda5Body = ListLambdas.lambda5Body;
      lambda5 = new ComposableLambda(-1815449373, lambda5Body, false);
      ListLambdas lambda6Body = ListLambdas.lambda6Body;
      lambda6 = new ComposableLambda(464953344, lambda6Body, false);
      ListLambdas lambda7Body = ListLambdas.lambda7Body;
      lambda7 = new ComposableLambda(-1764692788, lambda7Body, false);
      ListLambdas lambda8Body = ListLambdas.lambda8Body;
      lambda8 = new ComposableLambda(-731002711, lambda8Body, false);
      ListLambdas lambda9Body = ListLambdas.lambda9Body;
      lambda9 = new ComposableLambda(335986380, lambda9Body, false);
      // The numbering stays aligned: lambda10 wraps lambda10Body.
      ListLambdas lambda10Body = ListLambdas.lambda10Body;
      lambda10 = new ComposableLambda(1369676457, lambda10Body, false);
      ListLambdas lambda11Body = ListLambdas.lambda11Body;
      lambda11 = new ComposableLambda(1537127723, lambda11Body, false);
      ListLambdas lambda12Body = ListLambdas.lambda12Body;
      lambda12 = new ComposableLambda(-1724149496, lambda12Body, false);
      ListLambdas lambda13Body = ListLambdas.lambda13Body;
      lambda13 = new ComposableLambda(-755403838, lambda13Body, false);
      ListLambdas lambda14Body = ListLambdas.lambda14Body;
      lambda14 = new ComposableLambda(1524998879, lambda14Body, false);
      ListLambdas lambda15Body = ListLambdas.lambda15Body;
      lambda15 = new ComposableLambda(-1556698230, lambda15Body, false);
      ListLambdas lambda16Body = ListLambdas.lambda16Body;
      lambda16 = new ComposableLambda(-523008153, lambda16Body, false);
      ListLambdas lambda17Body = ListLambdas.lambda17Body;
      lambda17 = new ComposableLambda(445737505, lambda17Body, false);
      ListLambdas lambda18Body = ListLambdas.lambda18Body;
      lambda18 = new ComposableLambda(-1568827074, lambda18Body, false);
      ListLambdas lambda19Body = ListLambdas.lambda19Body;
      lambda19 = new ComposableLambda(-1453696162, lambda19Body, false);
      // lambda20 wraps lambda20Body, keeping the same one-to-one pattern.
      ListLambdas lambda20Body = ListLambdas.lambda20Body;
      lambda20 = new ComposableLambda(-2090575173, lambda20Body, false);
      ListLambdas lambda21Body = ListLambdas.lambda21Body;
      lambda21 = new ComposableLambda(-355556887, lambda21Body, false);
      ListLambdas lambda22Body = ListLambdas.lambda22Body;
      lambda22 = new ComposableLambda(678133190, lambda22Body, false);
      ListLambdas lambda23Body = ListLambdas.lambda23Body;
      lambda23 = new ComposableLambda(845584456, lambda23Body, false);
      ListLambdas lambda24Body = ListLambdas.lambda24Body;
      lambda24 = new ComposableLambda(1879274533, lambda24Body, false);
      ListLambdas lambda25Body = ListLambdas.lambda25Body;
      lambda25 = new ComposableLambda(-1446947105, lambda25Body, false);
      ListLambdas lambda26Body = ListLambdas.lambda26Body;
      lambda26 = new ComposableLambda(833455612, lambda26Body, false);
      ListLambdas lambda27Body = ListLambdas.lambda27Body;
      lambda27 = new ComposableLambda(2046725799, lambda27Body, false);
      ListLambdas lambda28Body = ListLambdas.lambda28Body;
      lambda28 = new ComposableLambda(-1214551420, lambda28Body, false);
      ListLambdas lambda29Body = ListLambdas.lambda29Body;
      lambda29 = new ComposableLambda(88471175, lambda29Body, false);
      ListLambdas lambda30Body = ListLambdas.lambda30Body;
      // lambda30 is the last assignment; once it completes, all thirty fields are set and class
      // initialization can finish.
      lambda30 = new ComposableLambda(-2066902364, lambda30Body, false);
   }
}
