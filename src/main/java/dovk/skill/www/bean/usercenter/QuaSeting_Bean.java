/*
 * An empty class with no fields and no methods, so it carries no data.
 */
package dovk.skill.www.bean.usercenter;

public class QuaSeting_Bean {
}
