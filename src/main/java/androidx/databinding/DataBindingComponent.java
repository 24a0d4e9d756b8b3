package androidx.databinding;

/**
 * Generated per app by the data-binding compiler of a Gradle build; empty, since the app has no
 * instance binding adapters.
 */
public interface DataBindingComponent {
}
