/*
 * Offers a choice between two kinds of pet and opens PetInfoDetailActivity to create a new pet of
 * the chosen kind. When a screen started from here returns RESULT_OK, this page finishes itself,
 * so after a completed creation the user returns past this chooser.
 */
package apache.rio.pets.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import apache.rio.kluas_base.base.BaseActivity;

import com.yunzhuoyxgs.pet.R;

public class AddNewPetInfoActivity extends BaseActivity {
    /**
     * Both accessors return the same activity field, so the two row handlers pass the same
     * context.
     */
    public static BaseActivity getBaseActivity(AddNewPetInfoActivity page) {
        return page.activity;
    }

    public static BaseActivity getParentActivity(AddNewPetInfoActivity page) {
        return page.activity;
    }

    /**
     * Starts the chooser with a plain intent and no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AddNewPetInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initListener() {
        // Back closes the page without setting a result.
        findViewById(R.id.as_iv_bask).setOnClickListener(v -> finish());

        findViewById(R.id.ll_cat).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view ) {
                // The ll_cat row passes true as the second argument and the ll_dog row passes
                // false.
                PetInfoDetailActivity.startForNewPet(AddNewPetInfoActivity.getBaseActivity(AddNewPetInfoActivity.this),true);

            }
        });

        findViewById(R.id.ll_dog).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view ) {
                PetInfoDetailActivity.startForNewPet(AddNewPetInfoActivity.getParentActivity(AddNewPetInfoActivity.this),false);

            }
        });
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_add_new_pet_ifno;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so an OK result from any child closes this page.
        if(resultCode == Activity.RESULT_OK){
            finish();
        }
    }

}
