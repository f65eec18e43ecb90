package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import apache.rio.kluas_update.bean.BaikeItemBean;

import com.yunzhuoyxgs.pet.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import testing.Await;

/** The full list screen lists the entries of its keyword, with the banner the keyword picks. */
@RunWith(RobolectricTestRunner.class)
public class BaikeListActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start().pointAppHere();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheEntriesOfTheKeywordUnderTheCatBanner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaikeListActivity.class);
        intent.putExtra("key_word", "猫");
        BaikeListActivity screen = Robolectric.buildActivity(BaikeListActivity.class, intent).setup().get();

        Await.until("a page of cats", () -> screen.adapter.getData().size() == 10);
        for (BaikeItemBean item : screen.adapter.getData()) {
            assertTrue(item.getF_Title(), item.getF_Title().contains("猫"));
        }
        assertEquals(Integer.valueOf(R.mipmap.image_liaomao_banner), screen.mXBanner.images.get(0));
    }
}
