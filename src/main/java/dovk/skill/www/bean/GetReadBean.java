package dovk.skill.www.bean;

/**
 * Result of opening a red packet.
 */
public class GetReadBean {

    private String amount;

    public String getAmount() {
        return amount;
    }
}
