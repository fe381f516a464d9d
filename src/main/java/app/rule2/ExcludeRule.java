package app.rule2;

import annotations.b_2;

public final class ExcludeRule extends Rule {

    @b_2(name = "b")
    public ExcludeType excludeType = new ExcludeType();

    @b_2(name = "a")
    public float threshold = 0.8f;

    public static final class ExcludeType {
        @b_2(name = "a")
        public boolean media = true;
        @b_2(name = "b")
        public boolean chat = true;
    }

    /**
     * The instance initializer reads ID when each ExcludeRule is created, so every one takes its
     * current value.
     */
    public static int ID = -2;

    {
        id = ID;
    }


}
