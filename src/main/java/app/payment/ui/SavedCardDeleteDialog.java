/*
 * Asks the user to confirm deleting one saved card, in a bottom sheet that shows the card's masked
 * number. onCreate finds the views first and then colours, fills and wires them, because each of
 * those steps uses the fields it assigns. Close and cancel only dismiss. Confirm passes the card
 * to the SavedCardActionListener and does not dismiss the sheet itself.
 */
package app.payment.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.vault.SavedCardsResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import com.payment.sdk.ui.R;
import com.payment.sdk.ui.internal.checkout.view.card.SavedCardsView;

public class SavedCardDeleteDialog extends BottomSheetDialog {

    public final CFTheme theme;

    public final SavedCardsResponse.SavedCards savedCard;
    public final SavedCardsView.SavedCardActionListener listener;

    public MaterialButton confirmButton;
    public MaterialButton cancelButton;
    public AppCompatImageView closeIcon;
    public AppCompatTextView maskedNumberText;

    public SavedCardDeleteDialog(
            Context context,
            CFTheme theme,
            SavedCardsResponse.SavedCards savedCard,
            SavedCardsView.SavedCardActionListener listener
    ) {
        super(context, R.style.CFBottomSheetDialog);

        this.theme = theme;
        this.savedCard = savedCard;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cf_saved_card_delete_dialog);
        maskedNumberText    = findViewById(R.id.tv_masked_card_number);
        closeIcon           = findViewById(R.id.iv_dialog_close);
        cancelButton        = findViewById(R.id.btn_delete_cancel);
        confirmButton       = findViewById(R.id.btn_delete_confirm);

        this.setTheme();
        this.setUI();
        this.setListeners();
    }

    public final void setListeners() {
        closeIcon.setOnClickListener(this::onCloseClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The sheet stays open, so each further tap calls deleteSavedCard again with the same card.
     */
    private void onConfirmClick(View view) {
        this.listener.deleteSavedCard(savedCard);
    }

    public final void setTheme() {
        // The first matching row wins: enabled buttons use the theme colours, and disabled ones
        // fall back to gray with white text.
        int[][] states = {
                { android.R.attr.state_enabled },  // Enabled state
                { -android.R.attr.state_enabled } // Disabled state
        };

        int backgroundColor     = Color.parseColor(theme.getButtonBackgroundColor());
        int textColor           = Color.parseColor(theme.getButtonTextColor());
        int[] backgroundColors  = { backgroundColor, Color.GRAY };
        int[] textColors        = { textColor, Color.WHITE };

        ColorStateList backgroundTintList   = new ColorStateList(states, backgroundColors);
        ColorStateList textColorList        = new ColorStateList(states, textColors);

        confirmButton.setBackgroundTintList(backgroundTintList);
        confirmButton.setTextColor(textColorList);

        // The cancel button reuses the confirm fill colours for its text and stroke, so it appears
        // as an outline in that colour.
        cancelButton.setTextColor(backgroundTintList);
        cancelButton.setStrokeColor(backgroundTintList);
    }

    public final void setUI() {
        // Back or a tap outside dismisses the sheet without calling the listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Shows the card's instrument display text as it is given, with no further masking here.
        this.maskedNumberText.setText(this.savedCard.getInstrumentDisplay());
    }
}
