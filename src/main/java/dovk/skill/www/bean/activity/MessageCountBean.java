package dovk.skill.www.bean.activity;

/**
 * Result of CHECKCOUNT.
 */
public class MessageCountBean {
}
