package dovk.skill.www.bean;

/**
 * A pushed gift notice.
 */
public class Gift_PushBean {
}
