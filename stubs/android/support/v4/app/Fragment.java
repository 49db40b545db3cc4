package android.support.v4.app;

/**
 * Stand-in for the Android support library's Fragment, which no registry here serves: the
 * framework's Fragment, so a <fragment> tag in an activity's layout creates it.
 */
public class Fragment extends android.app.Fragment {
}
