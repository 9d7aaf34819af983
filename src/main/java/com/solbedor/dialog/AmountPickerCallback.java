/*
 * Writes the number picked in the input dialog back into the owning listener's amount and price
 * fields.
 */
package com.solbedor.dialog;

class AmountPickerCallback implements NumberInputDialog.NumberSelectCallback {
    final AmountClickListener owner;

    AmountPickerCallback(AmountClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNumberSelected(int number) {
        // Rounds down to a whole multiple of the step. For example, multiple 5 and 23 give 20, and
        // a pick of 3 becomes 0.
        if (number % owner.multiple != 0) {
            number = (number / owner.multiple) * owner.multiple;
        }
        owner.amountView.setText(String.valueOf(number));
        BetDialog.setPriceText(owner.priceView, owner.rate, number);
    }
}
