/*
 * A calculator-styled screen whose keypad doubles as password entry. Each digit press goes both
 * into the displayed expression and into the inputDigits list, and the equals key evaluates the
 * expression and then checks those digits against a stored value. The stage field, set in
 * readIntent from the calculator_from extra, decides which check checkPassword runs.
 * calculatorData holds the entry in progress across clicks and configuration changes; onClick
 * creates it on the first press and evaluate drops it afterwards. A match either runs
 * unlockDisguise or opens the main or notification list screen, while the UNLOCK_CODE entry or
 * repeated failures lead to FindPasswordActivity.
 */
package com.valvatec.xspace.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.valvatec.xspace.R;
import com.valvatec.xspace.application.XspaceApplication;
import com.valvatec.xspace.base.BaseActivity;
import com.valvatec.xspace.model.calculator.CalculatorData;
import com.valvatec.xspace.notification.NotificationListActivity;
import com.valvatec.xspace.ui.main.MainActivity;
import com.valvatec.xspace.ui.widget.calculator.MathEditText;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import app.core.VVvVVuvVVuVVv;
import app.core.VVvVuuVvVVVv;
import app.core.PasswordStringUtils;
import app.core.VVvuvuuvVuVvv;
import app.core.VuuvuVvvuVv;
import app.core.VvuuvuvuvuV;
import app.core.vVVVvvuuVvvu;
import app.core.vVVuVVvuv;
import app.core.ToastUtils;
import app.core.vuVvuvvvVV;
import app.core.vuuvVvvVVuvvu;
import app.core.HiddenFileUtils;
import app.core.vvVuuvVuVVuuV;
import app.core.GeneralDialog;
import app.core.vvuvuVuVVvvuv;
import app.core.StorageUtils;

public class DisguiseCalculatorActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    /**
     * Intent extra key holding one of the FROM_ constants; readIntent maps its value to a stage.
     */
    public static final String EXTRA_CALCULATOR_FROM = "calculator_from";
    public static final int STAGE_SET_PASSWORD = 3;
    public static final int STAGE_VERIFY_PASSWORD = 4;
    /**
     * 验证时输入该数字可进入找回密码页面
     */
    public static final String UNLOCK_CODE = "11223344";

    /**
     * Bundle key under which onSaveInstanceState stores calculatorData and restoreState reads it
     * back.
     */
    public static final String KEY_SAVE_TEMP = "key_save_temp";
    public static final String FROM_SPLASH = "from_splash";
    public static final String FROM_BASE = "from_base";
    public static final String FROM_GUIDE = "from_guide";

    public TextView errorText;
    public TextView hintText;
    public MathEditText inputEditText;
    /**
     * Starts in verify mode; readIntent switches to STAGE_SET_PASSWORD only for FROM_GUIDE, and
     * any other unlisted or missing value leaves the stage unchanged.
     */
    public int stage = STAGE_VERIFY_PASSWORD;
    public String enteredPassword;
    public String calculatorFrom;

    /**
     * Counts equals presses that qualify as attempts; showForgetPasswordDialog resets it to 0 once
     * it reaches FORGET_PASSWORD_ATTEMPTS, and the UNLOCK_CODE branch also zeroes it.
     */
    public int failedAttempts = 0;
    /**
     * Set to false by evaluate when the expression fails vvVuuvVuVVuuV.vVVuuvVuuV, which blocks
     * the UNLOCK_CODE branch; clearInput, a fresh calculatorData in onClick and a failed set-stage
     * check restore true.
     */
    public boolean inputValid = true;
    /**
     * Digits in press order, kept apart from the display because evaluate replaces the text with
     * its result; PasswordStringUtils.vuVvVuvvvuvuv turns this list into enteredPassword.
     */
    public List<Integer> inputDigits = new LinkedList<>();
    public static final int FORGET_PASSWORD_ATTEMPTS = 3; // 密码找回
    /**
     * Outside verify mode onClick refuses keys once the display holds this many characters; in
     * verify mode only entries of exactly this length count toward failedAttempts.
     */
    public static final int PASSWORD_LENGTH = 6;
    public boolean hasPendingVerify = false;

    public PercentRelativeLayout keypadLayout;
    public Button button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, equalButton;
    public ImageButton deleteButton;
    public Button clearButton, divButton, mulButton, minusButton, plusButton, dotButton;
    /**
     * 伪装密码所输入的原始内容
     **/
    public CalculatorData calculatorData;
    /**
     * Both flags come from intent extras in readIntent; startMainActivity defaults to true and is
     * checked first in onUnlockSuccess, so the notification screen opens only when a caller passes
     * false for it.
     */
    public boolean startNotificationActivity;
    public boolean startMainActivity;

    public GeneralDialog dialog;

    @Override
    public vvuvuVuVVvvuv createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        // readIntent must run before updateVerifyHint, which reads calculatorFrom; restoreState
        // and updateVerifyHint use the views that initView finds, so those must already be set.
        readIntent();
        restoreState(savedInstanceState);
        updateVerifyHint();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes readIntent see the new extras instead of the launching ones; start()
        // uses FLAG_ACTIVITY_SINGLE_TOP, so a relaunch onto an existing top instance arrives here
        // rather than in onCreate.
        setIntent(intent);
        readIntent();
        updateVerifyHint();
    }

    private void readIntent() {
        calculatorFrom = getIntent().getStringExtra(EXTRA_CALCULATOR_FROM);
        startMainActivity = getIntent().getBooleanExtra("is_start_main_activity", true);
        startNotificationActivity = getIntent().getBooleanExtra("is_start_notification_activity", false);
        if (FROM_GUIDE.equals(calculatorFrom)) {
            stage = STAGE_SET_PASSWORD;
        } else if ((FROM_SPLASH.equals(calculatorFrom) || TextUtils.equals(FROM_BASE, calculatorFrom))) {
            VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "main_unlock_show", "calculator", false);
            stage = STAGE_VERIFY_PASSWORD;
        }
    }

    private boolean adjustSmallScreenLayout() {
        // isShort is true when the converted 750f value exceeds the value computed for the
        // application context; the layout is then tightened by shrinking both margins to the
        // converted 5f and hiding errorText, and the result also tells checkPassword to report
        // errors by toast.
        boolean isShort = vuuvVvvVVuvvu.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV(), 750f) > vuuvVvvVVuvvu.vuVvVuvvvuvuv(XspaceApplication.getAppContext());
        if (isShort) {
            RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) hintText.getLayoutParams();
            rllp.bottomMargin = vuuvVvvVVuvvu.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV(), 5f);
            hintText.setLayoutParams(rllp);
            rllp = (RelativeLayout.LayoutParams) inputEditText.getLayoutParams();
            rllp.bottomMargin = vuuvVvvVVuvvu.vuVvVuvvvuvuv(vVVuVVvuv.vVVVVvVvuVvvV(), 5f);
            inputEditText.setLayoutParams(rllp);
            errorText.setVisibility(View.GONE);
        }
        return isShort;
    }

    @Override
    public void initView() {
        errorText = findViewById(R.id.calculator_error_text);
        hintText = findViewById(R.id.calculator_hint_text);
        inputEditText = findViewById(R.id.calculator_edit_text);
        VuuvuVvvuVv.vVVVVvVvuVvvV(inputEditText);
        inputEditText.addTextChangedListener(this);
        button0 = findViewById(R.id.calculator_bt_digit0);
        button1 = findViewById(R.id.calculator_bt_digit1);
        button2 = findViewById(R.id.calculator_bt_digit2);
        button3 = findViewById(R.id.calculator_bt_digit3);
        button4 = findViewById(R.id.calculator_bt_digit4);
        button5 = findViewById(R.id.calculator_bt_digit5);
        button6 = findViewById(R.id.calculator_bt_digit6);
        button7 = findViewById(R.id.calculator_bt_digit7);
        button8 = findViewById(R.id.calculator_bt_digit8);
        button9 = findViewById(R.id.calculator_bt_digit9);
        clearButton = findViewById(R.id.calculator_bt_ac);
        divButton = findViewById(R.id.calculator_bt_div);
        mulButton = findViewById(R.id.calculator_bt_mul);
        minusButton = findViewById(R.id.calculator_bt_minus);
        plusButton = findViewById(R.id.calculator_bt_plus);
        equalButton = findViewById(R.id.calculator_bt_equal);
        deleteButton = findViewById(R.id.calculator_bt_delete);
        dotButton = findViewById(R.id.calculator_bt_dot);
        keypadLayout = findViewById(R.id.calculator_bt_Ll);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) keypadLayout.getLayoutParams();
        // Keypad height is (first value minus converted 42f) times 1.3, truncated to int; for
        // example (1080 - 126) * 1.3 = 1240.2 gives 1240.
        params.height = (int) ((vuuvVvvVVuvvu.vVVVVvVvuVvvV(this) - vuuvVvvVVuvvu.vuVvVuvvvuvuv(42f)) * 1.3);
        keypadLayout.setLayoutParams(params);

        button0.setOnClickListener(this);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        divButton.setOnClickListener(this);
        mulButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        equalButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        dotButton.setOnClickListener(this);

        adjustSmallScreenLayout();

    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Yields null when nothing was saved, because onSaveInstanceState writes the key only
            // while an entry is in progress; showSavedInput tolerates that.
            calculatorData = savedInstanceState.getParcelable(KEY_SAVE_TEMP);
            showSavedInput();
        }
    }

    /**
     * setText fires afterTextChanged, which writes getCleanText back into calculatorData.input, so
     * the model and the display stay in step.
     */
    private void showSavedInput() {
        if (calculatorData != null && calculatorData.input != null) {
            String cInput = calculatorData.input.toString();
            if (!TextUtils.isEmpty(cInput)) {
                inputEditText.setText(cInput);
            }
        }
    }

    /**
     * Adds no flags; callers get the RESULT_OK that unlockDisguise sets.
     */
    public static void startForResult(Activity activity, String from, int requestCode) {
        Intent intent = new Intent(activity, DisguiseCalculatorActivity.class);
        intent.putExtra(EXTRA_CALCULATOR_FROM, from);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, String from) {
        Intent intent = new Intent(context, DisguiseCalculatorActivity.class);
        intent.putExtra(EXTRA_CALCULATOR_FROM, from);
        // FLAG_ACTIVITY_NEW_TASK allows launching from a non-activity context; SINGLE_TOP routes a
        // repeat launch to onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * 计算输入的表达式并校验密码
     */
    public void evaluate() {

        // Relies on calculatorData being non-null, which onClick guarantees before dispatching the
        // equals key.
        String input = calculatorData.input.toString();

        // Outside verify mode an expression under 6 characters, such as "12345", only shows a
        // toast; calculatorData is kept so the user can keep typing.
        if ((stage != STAGE_VERIFY_PASSWORD) && input.length() < 6) {
            ToastUtils.showToast(getString(R.string.txt_enter_min_size));
            return;
        }

        if (TextUtils.isEmpty(input)) {
            inputDigits.clear();
            return;
        }

        // An invalid expression still goes on to evaluation and checkPassword; only the digit list
        // and the UNLOCK_CODE path are affected.
        if (!vvVuuvVuVVuuV.vVVuuvVuuV(input)) {
            inputDigits.clear();
            inputValid = false;
        }

        try {

            // The result is normalized through BigDecimal, so "2.50" becomes "2.5" and "100.0"
            // becomes "100" rather than "1E+2"; any exception leaves calculatorData.input
            // unchanged.
            String result = VvuuvuvuvuV.vuVvVuvvvuvuv().vVVVVvVvuVvvV(input);
            BigDecimal bigDecimal = new BigDecimal(result);
            result = bigDecimal.stripTrailingZeros().toPlainString();
            calculatorData.input = new StringBuilder(result);

        } catch (Exception e) {
            e.printStackTrace();
        }

        showSavedInput();

        // The check uses inputDigits, not the displayed result, so entering 12+34 checks the
        // digits 1, 2, 3, 4 while the screen shows 46.
        checkPassword();

        // Dropping the entry makes the next key press start a fresh one, which clears the shown
        // result in onClick.
        calculatorData = null;

    }

    private void checkPassword() {

        switch (stage) {

            case STAGE_SET_PASSWORD:

                // The value from VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV() is what the typed
                // digits must equal in this stage.
                String pwdInput = VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV();

                enteredPassword = PasswordStringUtils.vuVvVuvvvuvuv(inputDigits);
                // Counted on every set-stage check; failedAttempts is read only in
                // showForgetPasswordDialog, which only the verify stage calls.
                failedAttempts++;

                if (TextUtils.equals(enteredPassword, pwdInput)) {
                    // 输入的密码与伪装密码相同
                    unlockDisguise();
                    errorText.setVisibility(View.INVISIBLE);
                    errorText.setText("");
                } else {
                    // Calling adjustSmallScreenLayout again reapplies the margins and picks a
                    // toast or the inline errorText.
                    if (adjustSmallScreenLayout()) {
                        Toast.makeText(this, getString(R.string.txt_disguised_caculator_error), Toast.LENGTH_SHORT).show();
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText(getString(R.string.txt_disguised_caculator_error));
                    }
                    inputDigits.clear();
                    inputEditText.clearText();
                    inputValid = true;
                }
                break;

            case STAGE_VERIFY_PASSWORD:

                String localInput = VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV();

                enteredPassword = PasswordStringUtils.vuVvVuvvvuvuv(inputDigits);
                // By this point the display holds the evaluated result, so a plain entry of
                // 11223344 evaluates to itself and can match UNLOCK_CODE.
                String correctInput = inputEditText.getCleanText();

                // Only six-character results passing vvVuuvVuVVuuV.vVVuuvVuuV count; "123456"
                // counts, while "12+3" evaluates to "15" and does not.
                if (vvVuuvVuVVuuV.vVVuuvVuuV(correctInput) && correctInput.length() == PASSWORD_LENGTH) {
                    failedAttempts++;
                }

                if (TextUtils.equals(enteredPassword, localInput)) {
                    // 输入的密码与伪装密码相同
                    VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
                    onUnlockSuccess();
                } else if (TextUtils.equals(correctInput, UNLOCK_CODE) && inputValid) {
                    failedAttempts = 0;
                    clearInput();
                    startFindPassword();
                } else {
                    // The display is left showing the result; only the digit list is reset before
                    // the dialog check.
                    inputDigits.clear();
                    showForgetPasswordDialog();
                }

                break;
        }
    }

    /**
     * On a set-stage match, stores enteredPassword through VVvuvuuvVuVvv, sets several flags,
     * returns RESULT_OK and hands VVvVuuVvVVVv.vuVvVuvvvuvuv a Runnable that finishes the
     * activity, together with 1000L.
     */
    private void unlockDisguise() {
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("calculator_disguise_settings", "verify_password_success", false);
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(enteredPassword);
        VVvuvuuvVuVvv.vVvVuvvvVVv().vuVvVuvvvuvuv(1);
        vVVVvvuuVvvu.vVVuuvVuuV(1);
        vVVVvvuuVvvu.vVVVVvVvuVvvV(true);
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("calculator_disguise_settings", "calculator_disguise_click_turn_on", false);
        vVVVvvuuVvvu.vuVvVuvvvuvuv(true);
        setResult(Activity.RESULT_OK);
        VVvVuuVvVVVv.vuVvVuvvvuvuv(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000L);
    }

    @Override
    public boolean isRedirectEnabled() {
        return false;
    }


    private void showForgetPasswordDialog() {
        // With a threshold of 3 the dialog appears on the third counted attempt, and after the
        // reset again on every third one after that.
        if (failedAttempts < FORGET_PASSWORD_ATTEMPTS) {
            return;
        }
        failedAttempts = 0;
        dialog = new GeneralDialog.Builder(this).setCloseVisible(false)
                .setFirstButtonText(R.string.txt_later)
                .setFirstButtonBackground(R.drawable.bg_button_confirm_new)
                .setFirstButtonTextColor(R.color.color_FFE8AB)
                .setSecondButtonText(R.string.txt_reset)
                .setSecondButtonBackground(R.drawable.bg_dialog_button)
                .setSecondButtonTextColor(R.color.color_272727)
                .setTitle(R.string.txt_forget_password_dialog_title)
                .setDesc(R.string.txt_forget_password_dialog_desc)
                .setTwoButtonListener(new GeneralDialog.TwoButtonListener() {
                    @Override
                    public void onFirstButtonClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondButtonClick() {
                        clearInput();
                        startFindPassword();
                        dialog.dismiss();
                    }
                }).build();
        dialog.show();
    }

    /**
     * Leaves calculatorData in place, so the clearText call feeds an empty string into it through
     * afterTextChanged.
     */
    private void clearInput() {
        inputDigits.clear();
        inputEditText.clearText();
        inputValid = true;
        errorText.setText("");
    }

    private void onUnlockSuccess() {
        // The threshold is 10 * 1024 * 1024 = 10,485,760; below it the screen shows a toast and
        // finishes without opening any other screen.
        if (StorageUtils.getAvailableSize(HiddenFileUtils.VuvuuvVVVvvuv.vVVuuvVuuV()) < 1024 * 1024 * 10) {
            ToastUtils.showToast(getString(R.string.txt_main_file_space));
            finish();
            return;
        }
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "main_unlock_success", "calculator", false);
        if (startMainActivity) {
            startActivity(new Intent(DisguiseCalculatorActivity.this, MainActivity.class));
        } else if (startNotificationActivity) {
            startActivity(new Intent(DisguiseCalculatorActivity.this, NotificationListActivity.class));
        }
        finish();
    }

    private void startFindPassword() {
        FindPasswordActivity.start(this,
                "calculator");
        VVvVVuvVVuVVv.vVvVvuuV().vuVvVuvvvuvuv("lock", "forgot_password_show", "calculator", false);
    }

    /**
     * In the guide flow, with a non-empty stored value, the hint is shown and the operator and dot
     * keys are disabled; in every other case the hint is hidden and those keys are enabled.
     */
    private void updateVerifyHint() {
        String password = VVvuvuuvVuVvv.vVvVuvvvVVv().vVVVVvVvuVvvV();
        if (!TextUtils.isEmpty(password) && FROM_GUIDE.equals(calculatorFrom)) {
            hintText.setText(getString(R.string.txt_disguised_caculator_vrify));
            setKeypadEnabled(false);
            hintText.setVisibility(View.VISIBLE);
        } else {
            hintText.setText("");
            setKeypadEnabled(true);
            hintText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Digits, equals, delete and clear are never disabled here, so entry always stays possible.
     */
    private void setKeypadEnabled(boolean enabled) {
        divButton.setEnabled(enabled);
        mulButton.setEnabled(enabled);
        minusButton.setEnabled(enabled);
        plusButton.setEnabled(enabled);
        dotButton.setEnabled(enabled);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // calculatorData is null from each evaluation until the next key press, so text changes in
        // that window are not recorded.
        if (calculatorData == null) {
            return;
        }
        calculatorData.input = new StringBuilder(inputEditText.getCleanText());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first; only outside the guide flow does
        // vuVvuvvvVV.vuVvVuvvvuvuv(this) also run, followed by an explicit finish.
        if (!FROM_GUIDE.equals(calculatorFrom)) {
            vuVvuvvvVV.vuVvVuvvvuvuv(this);
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (calculatorData != null) {
            outState.putParcelable(KEY_SAVE_TEMP, calculatorData);
        }
    }

    @Override
    public void onResume() {
        // Both calls run before super.onResume; the guide flow additionally passes false to
        // VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu.
        vVVVvvuuVvvu.vvVVvvuVvVuV(false);
        if (FROM_GUIDE.equals(calculatorFrom)) {
            VVvuvuuvVuVvv.vVvVuvvvVVv().vuuVuvvu(false);
        }
        super.onResume();
    }

    /**
     * Returns true, making onClick ignore the press, for an operator when there is no entry yet or
     * the last character is already an operator; with "12" a "+" is accepted, with "12+" a "-" is
     * ignored, and with an empty entry a multiply is ignored.
     */
    public boolean isOperatorButton(View view) {
        if (view instanceof Button) {
            Button button = (Button) view;
            String text = button.getText().toString();
            if (isOperatorText(text)) {
                if (calculatorData != null && !TextUtils.isEmpty(calculatorData.input)) {
                    String source = calculatorData.input.toString();
                    source = source.substring(source.length() - 1);
                    if (!isOperatorText(source)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        } else {
            return false;
        }

    }

    public boolean isOperatorText(String text) {
        // The dot counts as an operator, so it cannot start an entry or follow another operator.
        if (TextUtils.equals(text, getResources().getString(R.string.dot)) ||
                TextUtils.equals(text, getResources().getString(R.string.div)) ||
                TextUtils.equals(text, getResources().getString(R.string.mul)) ||
                TextUtils.equals(text, getResources().getString(R.string.plus)) ||
                TextUtils.equals(text, getResources().getString(R.string.minus))) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculator_new;
    }

    @Override
    public void onClick(View view) {
        // text stays null for the ImageButton delete key, whose case does not use it.
        String text = null;
        if (view instanceof Button) {
            text = ((Button) view).getText().toString();
        }
        if (isOperatorButton(view)) {
            return;
        }
        // Outside verify mode, once the display holds six characters, every key except equals,
        // delete and clear shows a toast and is dropped.
        if ((stage != STAGE_VERIFY_PASSWORD) && (view.getId() != R.id.calculator_bt_equal && view.getId() != R.id.calculator_bt_delete && view.getId() != R.id.calculator_bt_ac)) {
            if (inputEditText.getCleanText().length() >= PASSWORD_LENGTH) {
                ToastUtils.showToast(getString(R.string.txt_disguised_fail_toast));
                return;
            }
        }
        // The first press after an evaluation, or the first press at all, creates the entry and
        // clears the display, so the old result is replaced rather than appended to.
        if (calculatorData == null) {
            calculatorData = new CalculatorData();
            inputEditText.clearText();
            inputValid = true;
            errorText.setText("");
        }
        switch (view.getId()) {
            case R.id.calculator_bt_equal:
                evaluate();
                break;
            case R.id.calculator_bt_ac:
                clearInput();
                break;
            case R.id.calculator_bt_delete:
                text = inputEditText.deleteLastCharacter();
                // deleteLastCharacter returns the removed character, and the last recorded digit
                // is popped only when that character passes the check, so removing an operator
                // leaves inputDigits untouched.
                if (!inputDigits.isEmpty() && vvVuuvVuVVuuV.vVVuuvVuuV(text)) {
                    inputDigits.remove(inputDigits.size() - 1);
                }
                break;
            default:
                // Only text passing vvVuuvVuVVuuV.vVVuuvVuuV is recorded as a digit, while
                // operators and the dot go only to the display.
                if (vvVuuvVuVVuuV.vVVuuvVuuV(text)) {
                    inputDigits.add(Integer.valueOf(text));
                }
                inputEditText.insertText(text);
                break;
        }
    }
}
