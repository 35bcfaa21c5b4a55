/*
 * Holds one set of figures and a list of rule strings, each reachable through a plain getter and
 * setter. Nothing is computed or checked here.
 */
package dovk.skill.www.bean;

import java.io.Serializable;
import java.util.List;

public class SpreadBean implements Serializable {

    private int num;
    /**
     * total, member_rebate, income_rebate and task_total are Strings, so any sum or comparison
     * needs parsing first; only num is an int, reading 0 when unset.
     */
    private String total;
    private String member_rebate;
    private String income_rebate;
    /**
     * Null until set; getSpread_rules returns that list itself, not a copy.
     */
    private List<String> spread_rules;
    private String task_total;


    public List<String> getSpread_rules() {
        return spread_rules;
    }

    public void setSpread_rules(List<String> spread_rules) {
        this.spread_rules = spread_rules;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMember_rebate() {
        return member_rebate;
    }

    public void setMember_rebate(String member_rebate) {
        this.member_rebate = member_rebate;
    }

    public String getIncome_rebate() {
        return income_rebate;
    }

    public void setIncome_rebate(String income_rebate) {
        this.income_rebate = income_rebate;
    }

    public String getTask_total() {
        return task_total;
    }

    public void setTask_total(String task_total) {
        this.task_total = task_total;
    }
}
