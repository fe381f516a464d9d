package reflect;

/** A call prepared by reflection: the method it runs. */
public class ReflectiveCall {
    public final MethodRef method;

    public ReflectiveCall(MethodRef method) {
        this.method = method;
    }
}
