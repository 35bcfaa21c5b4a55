package dovk.skill.www.listener;

public interface RecycleListener {
    void onclick();
}
