package hd;

public abstract class c_2 {
    /**
     * Created once, when the class is initialised, and shared by every user.
     */
    public static final sd.e_2 a = new sd.e_2("java.lang.Class");
}
