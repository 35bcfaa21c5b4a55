/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package dovk.skill.www;

public class DataBindingInfo {
}
