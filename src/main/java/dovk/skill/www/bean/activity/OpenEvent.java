/*
 * Carries a time, an int expression and its name. Only setters are declared, and each stores its
 * argument unchanged.
 */
package dovk.skill.www.bean.activity;

/**
 * Voice room seat event posted on EventBus.
 */
public class OpenEvent {

    private int time;
    private int expression;
    private String expressionname;

    public void setTime(int time) {
        this.time = time;
    }

    public void setExpression(int expression) {
        this.expression = expression;
    }

    public void setExpressionname(String expressionname) {
        this.expressionname = expressionname;
    }
}
