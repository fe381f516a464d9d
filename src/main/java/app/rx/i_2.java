package app.rx;

import app.template.PrefixFunction;

import java.util.function.Function;

/**
 * kind selects the mapping. Kind 1 is NotificationDebugUtil's placeholder mapper: a template
 * placeholder becomes the JSON key it is looked up under, spelled as TemplateUtils spells the
 * placeholders it extracts.
 */
public final class i_2 implements Function {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return new PrefixFunction().apply(obj);
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
