/*
 * Lets the doctor view and edit the payout bank account: payee name, bank and account number. Each
 * resume starts two requests, one for the saved account and one for the bank list. Their callbacks
 * write straight into this activity's fields and can return in either order, so each of them
 * recomputes selectedBankIndex. The bank picker and saveAccount rely on bankNames and bankList
 * sharing indexes, and a save is sent only after validateInput passes.
 */
package com.torvotec.dadyknows.activity.financial;

import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.torvotec.dadyknows.R;
import com.torvotec.dadyknows.activity.BaseActivity;
import com.torvotec.dadyknows.been.been.BankBeen;
import com.torvotec.dadyknows.util.ToastUtils;
import com.torvotec.dadyknows.util.UserPrefs;
import com.torvotec.dadyknows.util.StringUtils;

import java.util.ArrayList;

public class FinancialAccountActivity extends BaseActivity {

    EditText nameInput;

    EditText accountNumInput;

    TextView bankView;

    /**
     * These prefill values come from the launching intent's extras "name", "bank" and "bankCode".
     * bankCode is shown in the account number field.
     */
    String accountName;

    String bankName;

    String bankCode;

    private OptionsPickerView bankPicker;

    /**
     * bankNames and bankList share indexes. bankList stays null until the first bank response
     * arrives.
     */
    ArrayList<String> bankNames;
    ArrayList<BankBeen> bankList;

    /**
     * Index into bankList and bankNames of the chosen bank. The picker and both load callbacks set
     * it.
     */
    int selectedBankIndex;

    MenuItem saveMenuItem;

    private void fillFields() {
        nameInput.setText(accountName);
        bankView.setText(bankName);
        accountNumInput.setText(bankCode);
    }

    private void loadAccount() {
        newRequest().url("https://api.clinic.example/doctor/doctoraccountsel").param("doctor_id", UserPrefs.getUserId()).execute(new AccountLoadCallback(this));
    }

    private void saveAccount() {
        // Sends the bank name from bankList at selectedBankIndex, not bankView's text. Spaces are
        // stripped from the number, so "6222 0200 1234" is sent as "622202001234".
        newRequest().url("https://api.clinic.example/doctor/doctoraccount").param("doctor_id", UserPrefs.getUserId()).param("account_name", nameInput.getText().toString()).param("account_bank", String.valueOf(bankList.get(this.selectedBankIndex).getChname())).param("account_num", accountNumInput.getText().toString().replace(" ", "")).submit(new SaveAccountCallback(this));
    }

    private void loadBanks() {
        // A fresh list on each resume keeps names from piling up across loads. It stays empty
        // until BankLoadCallback fills it.
        this.bankNames = new ArrayList<>();
        newRequest().url("https://api.clinic.example/doctor/doctorbanks").execute(new BankLoadCallback(this));
    }

    /**
     * Checks these in order and stops at the first failure with a toast: the payee name is
     * present, the account number is present, the card number format is valid, and the banks have
     * loaded.
     */
    private boolean validateInput() {
        if (StringUtils.isEmpty(nameInput.getText().toString())) {
            ToastUtils.showToast("请输入收款人姓名");
            return false;
        }
        if (StringUtils.isEmpty(accountNumInput.getText().toString())) {
            ToastUtils.showToast("请输入银行帐号");
            return false;
        }
        if (!StringUtils.isBankCardNumber(accountNumInput.getText().toString())) {
            ToastUtils.showToast("银行卡格式错误");
            return false;
        }
        if (bankList == null) {
            ToastUtils.showToast("银行信息获取失败");
            return false;
        }
        return true;
    }

    protected void initViews() {
        fillFields();
        this.bankPicker = new OptionsPickerView<>(this);
        // Moves the cursor to the end of any prefilled number.
        accountNumInput.setSelection(accountNumInput.getText().length());
        accountNumInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    protected void showBankPicker() {
        // If the bank list is missing or still empty, for example before BankLoadCallback has run,
        // a toast is shown instead of the picker.
        if ((this.bankNames != null) && (this.bankNames.size() > 0)) {
            bankPicker.setPicker(bankNames);
            bankPicker.setCyclic(false);

            bankPicker.setOnoptionsSelectListener(new BankPickerListener(this));
            bankPicker.show();
        } else {
            ToastUtils.showToast("银行信息获取失败");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        this.saveMenuItem = menu.findItem(R.id.menu_save);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Because && short-circuits, validateInput runs only for the save item, so other items
        // never show its toasts. Every item still goes to the superclass.
        if ((item.getItemId() == R.id.menu_save) &&
                (validateInput())) {
            saveAccount();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAccount();
        loadBanks();
    }
}
