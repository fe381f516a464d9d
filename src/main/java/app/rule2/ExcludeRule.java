/*
 * A Rule subtype that holds exclusion settings: media and chat flags, both on by default, and a
 * threshold that defaults to 0.8.
 */
package app.rule2;

import com.alibaba.fastjson.annotation.JSONField;

public final class ExcludeRule extends Rule {

    @JSONField(name = "b")
    public ExcludeType excludeType = new ExcludeType();

    @JSONField(name = "a")
    public float threshold = 0.8f;

    public static final class ExcludeType {
        @JSONField(name = "a")
        public boolean media = true;
        @JSONField(name = "b")
        public boolean chat = true;
    }

    public static int ID = -2;

    {
        // This initializer runs after Rule's field initializers, so every new instance starts with
        // id equal to the current ID.
        id = ID;
    }


}
