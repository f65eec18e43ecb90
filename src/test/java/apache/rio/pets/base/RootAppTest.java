package apache.rio.pets.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.db.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RootAppTest {

    @Test
    public void startSetsUpContextIdentityAndDatabase() {
        RootApp app = (RootApp) RuntimeEnvironment.getApplication();
        assertSame(app, RootApp.getInstance());
        assertNotNull(RootApp.getContext());
        assertEquals("official", app.getChannel());
        assertEquals("com.yunzhuoyxgs.pet", app.getApplicationId());
        assertNotNull(DatabaseManager.getInstance().getDaoSession());
    }
}
