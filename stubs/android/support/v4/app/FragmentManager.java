package android.support.v4.app;

/**
 * Stand-in for the Android support library's FragmentManager, which no registry here serves: hands
 * on to the activity's framework FragmentManager.
 */
public class FragmentManager {

    private final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Fragment findFragmentById(int id) {
        // Throws ClassCastException for any framework Fragment not of the stub class.
        return (Fragment) fragmentManager.findFragmentById(id);
    }
}
