/*
 * Holds five strings bound to tag numbers 0 to 4 in declaration order. Both overrides of a use
 * these same tags: the one taking ros hands each field out, and the one taking ris assigns each
 * field from ris.b.
 */
package app.info;

public final class InfoStrings extends com.tencent.feedback.c.c_2 implements Cloneable {

    public String firstText = "";
    public String secondText = "";
    public String thirdText = "";
    public String fourthText = "";
    public String fifthText = "";

    @Override
    public final void a(com.tencent.feedback.c.b_2 ros) {
        // A field set to null is skipped, so ros.a is not called for its tag. The declared
        // defaults are empty strings, so this happens only after an explicit null assignment.
        if (null != this.firstText) {
            ros.a(this.firstText, 0);
        }
        if (null != this.secondText) {
            ros.a(this.secondText, 1);
        }
        if (null != this.thirdText) {
            ros.a(this.thirdText, 2);
        }
        if (null != this.fourthText) {
            ros.a(this.fourthText, 3);
        }
        if (null != this.fifthText) {
            ros.a(this.fifthText, 4);
        }
    }

    /**
     * Every read passes false as the second argument.
     */
    @Override
    public final void a(com.tencent.feedback.c.a_2 ris) {
        this.firstText = ris.b(0, false);
        this.secondText = ris.b(1, false);
        this.thirdText = ris.b(2, false);
        this.fourthText = ris.b(3, false);
        this.fifthText = ris.b(4, false);
    }
}
