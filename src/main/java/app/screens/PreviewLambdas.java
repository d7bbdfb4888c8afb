/*
 * Holds eight shared h0.a_2 constants. Each pairs its own integer with a content object from
 * ContentKeys or LoadSubtitleAction and the flag false. They are created once when the class
 * initializes, and the class declares only these static fields.
 */
package app.screens;

public abstract class PreviewLambdas {
    public static final h0.a_2 lambda1 = new h0.a_2(-667551752, ContentKeys.contentKey1, false);

    public static final h0.a_2 lambda2 = new h0.a_2(324971388, LoadSubtitleAction.closeText, false);

    public static final h0.a_2 lambda3 = new h0.a_2(1993299576, ContentKeys.contentKey3, false);

    public static final h0.a_2 lambda4 = new h0.a_2(-1698838815, ContentKeys.contentKey4, false);

    public static final h0.a_2 lambda5 = new h0.a_2(-1987555282, LoadSubtitleAction.welcomeText, false);

    public static final h0.a_2 lambda6 = new h0.a_2(-1712915556, LoadSubtitleAction.introText, false);

    public static final h0.a_2 lambda7 = new h0.a_2(1158922567, LoadSubtitleAction.verifyPrompt, false);

    public static final h0.a_2 lambda8 = new h0.a_2(-839937528, LoadSubtitleAction.errorPane, false);
}
