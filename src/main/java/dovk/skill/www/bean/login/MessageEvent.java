/*
 * An empty class, so its instances carry no data and can only be told apart by type or identity.
 */
package dovk.skill.www.bean.login;

public class MessageEvent {
}
