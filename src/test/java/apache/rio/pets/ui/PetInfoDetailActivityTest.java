/*
 * Creates a cat card and a dog card through the chooser and detail screens, then checks the stored
 * rows. It lists them in the encyclopedia tab, edits one card and deletes the other. create() runs
 * the whole flow for one pet: start the chooser, tap an option, build the detail activity from the
 * intent it started, fill every field, save, and hand the result back to the chooser. The shared
 * DAO from the fresh database is used to verify each step.
 */
package apache.rio.pets.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.pets.bean.PetInfo;
import apache.rio.pets.model.db.PetInfoDao;
import apache.rio.pets.ui.fragment.BaikeListFragment;

import com.yunzhuoyxgs.pet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import testing.Screens;
import testing.Toasts;

/** Pet cards: create a cat and a dog from the chooser, list them, edit one, delete one. */
@RunWith(RobolectricTestRunner.class)
public class PetInfoDetailActivityTest {

    PetInfoDao pets;

    @Before
    public void setUp() {
        pets = Screens.freshDatabase().getDaoSession().getPetInfoDao();
    }

    /**
     * Tapping the field opens a list dialog, and the item at the given position is then clicked on
     * that dialog's list view.
     */
    private static void choose(TextView field, int item) {
        Screens.tap(field);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    /** Chooses cat or dog, fills the new card and saves it; the chooser closes on the result. */
    private void create(int choice, String name, int sexItem) {
        // Choice is a layout id, either R.id.ll_cat or R.id.ll_dog; the chooser reacts by starting
        // the detail screen, which is then built from that same intent.
        AddNewPetInfoActivity chooser = Robolectric.buildActivity(AddNewPetInfoActivity.class).setup().get();
        Screens.tap(chooser.findViewById(choice));
        Intent started = shadowOf(chooser).getNextStartedActivity();
        PetInfoDetailActivity card = Robolectric.buildActivity(PetInfoDetailActivity.class, started).setup().get();
        card.edtName.setText(name);
        // sexItem is a list position, not the stored value: position 0 is saved as sex 1, as the
        // cat check below shows.
        choose(card.tvSex, sexItem);
        card.edtType.setText("mixed");
        card.edtWeight.setText("4.5");
        choose(card.tvIsSterilization, 0);
        Screens.tap(card.tvBirthday);
        // The date dialog's first child is a DatePicker. Calendar.MARCH is month index 2, so the
        // date set is 2 March 2020.
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) ((LinearLayout) shadowOf(picker).getView()).getChildAt(0)).updateDate(2020, Calendar.MARCH, 2);
        Screens.tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        Screens.tap(card.tvConfirm);
        // Saving is followed by 600 ms of looper time before the screen is checked. The latest
        // toast is used as the failure message, so a validation toast shows up if the card did not
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(Toasts.latestText(), card.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        // Feeding RESULT_OK back is what makes the chooser close.
        shadowOf(chooser).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void createListEditAndDeletePets() {
        // The cat is created first and the dog second, so loadAll returns them in that order:
        // petType 0, then 1.
        create(R.id.ll_cat, "Mimi", 0);
        create(R.id.ll_dog, "Wang", 1);
        List<PetInfo> saved = pets.loadAll();
        assertEquals(2, saved.size());
        PetInfo cat = saved.get(0);
        assertEquals(0, cat.getPetType());
        // Sex list position 0 was chosen for the cat, and it is stored as 1.
        assertEquals(1, cat.getSex());
        assertTrue(cat.isSterilization());
        // The birthday is stored as epoch millis; formatting it back gives the date picked in
        // create().
        assertEquals("2020-03-02", com.blankj.utilcode.util.TimeUtils.millis2String(cat.getBirthday(), "yyyy-MM-dd"));
        assertEquals(1, saved.get(1).getPetType());

        // The encyclopedia tab's pet list: an "add" item first, then one item per pet; tapping a pet opens its card.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaikeListFragment tab = new BaikeListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.recyclerViewPets;
        // Three items: the add entry at position 0, then Mimi at 1 and Wang at 2, in creation
        // order.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Wang", ((TextView) Screens.row(list, 2).findViewById(R.id.tv_name)).getText().toString());
        Screens.tap(Screens.row(list, 0));
        assertEquals(AddNewPetInfoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Row 1 is Mimi; the intent it starts is kept so the card can be opened twice, once for
        // the edit and once for the delete.
        Screens.tap(Screens.row(list, 1));
        Intent open = shadowOf(host).getNextStartedActivity();

        PetInfoDetailActivity card = Robolectric.buildActivity(PetInfoDetailActivity.class, open).setup().get();
        assertEquals("Mimi", card.edtName.getText().toString());
        // An existing pet opens read-only, with the confirm button labelled for editing. The first
        // tap enables the fields and the second one saves.
        assertEquals("编辑", card.tvConfirm.getText().toString());
        assertFalse(card.edtWeight.isEnabled());
        Screens.tap(card.tvConfirm);
        assertTrue(card.edtWeight.isEnabled());
        card.edtWeight.setText("5.2");
        Screens.tap(card.tvConfirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The weight is stored as text, so it is compared with the string "5.2"; the count stays 2
        // because an edit updates the row in place.
        assertEquals("5.2", pets.load(cat.getPetID()).getWeight());
        assertEquals(2, pets.count());

        // The same intent opens a fresh card for Mimi. Confirming the delete dialog finishes the
        // screen, and only Wang is left.
        PetInfoDetailActivity again = Robolectric.buildActivity(PetInfoDetailActivity.class, open).setup().get();
        Screens.tap(again.btnDelete);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(again.isFinishing());
        assertEquals(1, pets.count());
        assertEquals("Wang", pets.loadAll().get(0).getName());
    }
}
