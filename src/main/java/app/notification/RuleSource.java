/*
 * Loads a map from package-user to rule from its own key-value store, which the enum's only
 * constant opens once.
 */
package app.notification;

import com.mirotra.base.util.MappingFunction;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Map;

import app.core.MmkvCache;
import app.core.MmkvPreferences;
import app.filter.DataMapper;
import app.model.PackageUser;
import app.notice.ValueExtractor;


public enum RuleSource {
    INSTANCE;
    
    public final MmkvPreferences settings;

    /**
     * Value type of the loadRules map; inside this enum, Rule refers to this class, not
     * app.rule2.Rule.
     */
    public static final class Rule {
    }

    RuleSource() {
        this.settings = MmkvCache.instance.getStore("930623");
    }

    public final Map<PackageUser, Rule> loadRules() {
        // Collectors.toMap throws IllegalStateException if two stored keys map to the same
        // PackageUser.
        return (Map) Stream.of(this.settings.allKeys2()).map(new DataMapper(8)).map(new app.recycler.MappingFunction(1, this)).collect(Collectors.toMap(new MappingFunction(8), new ValueExtractor(6)));
    }
}
