package dovk.skill.www.view.fragment.main.order;

/**
 * 最新技能: the users with the newest skills of the square (SQUARE, order "skill").
 */
public class NewSkillFragment extends NewRegisterFragment {

    public static NewSkillFragment newInstance(String from) {
        return withFrom(new NewSkillFragment(), from);
    }

    @Override
    String order() {
        return "skill";
    }
}
