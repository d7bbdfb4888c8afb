/*
 * Holds five composable lambdas, each built once in the static initializer by pairing a fixed
 * integer key with one ComposableBodies constant and the flag false. Callers read the same shared
 * instances from these static fields.
 */
package app.screens;

import app.compose.runtime.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;

    static {
        ComposableBodies body1 = ComposableBodies.LAMBDA_1;
        lambda1 = new ComposableLambda(-890965771, body1, false);
        ComposableBodies body2 = ComposableBodies.LAMBDA_2;
        lambda2 = new ComposableLambda(2106513196, body2, false);
        ComposableBodies body3 = ComposableBodies.LAMBDA_3;
        lambda3 = new ComposableLambda(164404141, body3, false);
        ComposableBodies body4 = ComposableBodies.LAMBDA_4;
        lambda4 = new ComposableLambda(-1777704914, body4, false);
        ComposableBodies body5 = ComposableBodies.LAMBDA_5;
        lambda5 = new ComposableLambda(575153327, body5, false);
    }
}
