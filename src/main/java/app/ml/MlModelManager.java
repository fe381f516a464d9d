package app.ml;

/** The on-device spam model's events, as posted on AnalyticsTracker's bus. */
public final class MlModelManager {

    /** The model has loaded and can score notifications. */
    public static final class ReadyEvent {
    }
}
