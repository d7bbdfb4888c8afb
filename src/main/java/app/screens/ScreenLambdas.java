/*
 * Holds ten static h0.a_2 constants, built once at class initialization. Each combines its own
 * integer, a content object from LoadSubtitleAction, CardRole or ContentKeys, and the flag false.
 * lambda8 is the only one using ContentKeys, and lambda6 and lambda7 are the only ones using
 * CardRole.
 */
package app.screens;

public abstract class ScreenLambdas {
    public static final h0.a_2 lambda1 = new h0.a_2(-689722368, LoadSubtitleAction.tipsText, false);

    public static final h0.a_2 lambda2 = new h0.a_2(1146618182, LoadSubtitleAction.resendText, false);

    public static final h0.a_2 lambda3 = new h0.a_2(-608260290, LoadSubtitleAction.titleText, false);

    public static final h0.a_2 lambda4 = new h0.a_2(-637781574, LoadSubtitleAction.subtitleText, false);

    public static final h0.a_2 lambda5 = new h0.a_2(-1045312413, LoadSubtitleAction.iconButton, false);

    public static final h0.a_2 lambda6 = new h0.a_2(-1927197554, CardRole.primaryRole, false);

    public static final h0.a_2 lambda7 = new h0.a_2(1838874520, CardRole.secondaryRole, false);

    public static final h0.a_2 lambda8 = new h0.a_2(1195178778, ContentKeys.contentKey2, false);

    public static final h0.a_2 lambda9 = new h0.a_2(-1535820705, LoadSubtitleAction.checkIcon, false);

    public static final h0.a_2 lambda10 = new h0.a_2(289815072, LoadSubtitleAction.signOutText, false);
}
