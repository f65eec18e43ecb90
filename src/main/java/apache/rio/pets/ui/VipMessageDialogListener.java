/*
 * Fills the VIP message dialog: it puts message into the text view and makes the confirm button
 * dismiss the dialog.
 */
package apache.rio.pets.ui;

import android.view.View;

import com.common.nicedialog.ViewConvertListener;
import com.yunzhuoyxgs.pet.R;

import lib.common.dialog.DialogBuilder;
import lib.common.dialog.ViewHolder;

public class VipMessageDialogListener extends ViewConvertListener {
    
    /**
     * Set by showErrorDialog before the dialog is shown.
     */
    public String message;


    @Override 
    public void convertView(ViewHolder holder, final DialogBuilder dialog) {
    
        holder.setText(R.id.dialog_ad_message, message);

        holder.setOnClickListener(R.id.dialog_yes, new View.OnClickListener() {

            @Override 
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }
}
