/*
 * Activity that runs an add-account flow for the "com.google" type on behalf of a user id taken
 * from its start intent. addAccount passes the intent's options, features and token type along
 * with this activity as the AccountManagerCallback, so the outcome arrives in run. If the returned
 * bundle carries an intent, run snapshots the current accounts into existingAccounts and launches
 * that intent with REQUEST_ADD_ACCOUNT; otherwise it finishes with an error message.
 * onActivityResult then picks the account name and type, either from the returned data or by
 * finding an account absent from the snapshot, and setAccountResult finishes with them.
 */
package com.elrozo.virtual.client.stub;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.valvatec.xspace.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.core.VVvVVvuuuu;
import app.core.VuVuvuuuvvVvu;
import app.core.VuVvVuVvvVuVu;
import app.core.VuvuvuVVv;
import app.core.VvVvuvVu;
import app.core.vuvVuuuVu;

public class GoogleLoginAccountActivity extends Activity implements AccountManagerCallback<Bundle> {

    public static final String LOG_TAG = "GoogleLoginAccount";

    public static final String EXTRA_ADD_ACCOUNT_OPTIONS = "addAccountOptions";
    public static final String EXTRA_ADD_ACCOUNT_REQUIRED_FEATURES = "addAccountRequiredFeatures";
    public static final String EXTRA_AUTH_TOKEN_TYPE = "authTokenType";
    public static boolean DEBUG = vuvVuuuVu.vuVvVuvvvuvuv;

    public static final int REQUEST_ADD_ACCOUNT = 2;

    /**
     * Accounts present before the add-account intent was launched; onActivityResult compares
     * against it to find the new account.
     */
    public Parcelable[] existingAccounts = null;
    public int userId = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Log.isLoggable(LOG_TAG, Log.VERBOSE)) {
            if (data != null && data.getExtras() != null) {
                data.getExtras().keySet();
            }

            String logString = "GoogleLoginAccountActivity" + ".onActivityResult(reqCode=" + requestCode + ", resCode=" + resultCode + ", extras=" + String.valueOf(data != null ? data.getExtras() : null) + ")";
        }

        // 0 is RESULT_CANCELED, so cancellation is passed straight through to the caller.
        if (resultCode == 0) {
            this.setResult(0);
            this.finish();
        } else {
            if (resultCode == -1) {
                switch (requestCode) {
                    case REQUEST_ADD_ACCOUNT:
                        String accountName = null;
                        String accountType = null;
                        if (data != null) {
                            accountName = data.getStringExtra("authAccount");
                            accountType = data.getStringExtra("accountType");
                        }

                        // Without a returned account, pick the first account that did not exist before the request
                        if (accountName == null || accountType == null) {
                            Account[] accounts = VuVvVuVvvVuVu.vVVuuvVuuV().vuVvVuvvvuvuv(userId, null);
                            // Account equality is by name and type. Example: snapshot {a@x},
                            // current {a@x, b@x} gives b@x as the chosen account.
                            Set<Account> oldAccounts = new HashSet();
                            Parcelable[] parcelables = this.existingAccounts;
                            int count = parcelables.length;

                            int i;
                            for (i = 0; i < count; ++i) {
                                Parcelable account = parcelables[i];
                                oldAccounts.add((Account) account);
                            }

                            parcelables = accounts;
                            count = accounts.length;

                            for (i = 0; i < count; ++i) {
                                Account curr = (Account) parcelables[i];
                                if (!oldAccounts.contains(curr)) {
                                    accountName = curr.name;
                                    accountType = curr.type;
                                    break;
                                }
                            }
                        }

                        // A result is set when either value is known; if no new account was found,
                        // control falls through to the cancel path below.
                        if (accountName != null || accountType != null) {
                            this.setAccountResult(accountName, accountType);
                            return;
                        }
                }
            }

            Log.isLoggable(LOG_TAG, Log.VERBOSE);

            // Reached for a result code other than 0 or -1, another request code, or no
            // identifiable account; the caller sees a cancel.
            this.setResult(0);
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Feature 1 is FEATURE_NO_TITLE; window features must be requested before content is set,
        // so this comes before setContentView.
        this.requestWindowFeature(1);
        this.addAccount("com.google");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_account_login);
    }

    @Override
    public void run(AccountManagerFuture<Bundle> future) {
        Intent intent = null;

        try {
            Bundle bundle = future.getResult();
            intent = (Intent) bundle.getParcelable("intent");
            if (intent != null) {
                if (DEBUG) {
                    VuVuvuuuvvVvu.vuVvVuvvvuvuv(LOG_TAG, "run intent %s:%s", intent, VVvVVvuuuu.vVVVVvVvuVvvV(intent));
                }
                existingAccounts = VuVvVuVvvVuVu.vVVuuvVuuV().vuVvVuvvvuvuv(userId, null);
                // Clearing FLAG_ACTIVITY_NEW_TASK keeps the launched activity in this task so its
                // result can return to onActivityResult under REQUEST_ADD_ACCOUNT.
                intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
                VuvuvuVVv.vVvVuvvvVVv().vuVvVuvvvuvuv(intent, userId, REQUEST_ADD_ACCOUNT, VvVvuvVu.getToken(this));
                return;
            }
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }

        // Reached when the bundle has no intent or fetching the result threw; the caller gets
        // RESULT_OK with an errorMessage extra instead of account fields.
        Bundle bundle = new Bundle();
        bundle.putString("errorMessage", "error communicating with server");
        intent = new Intent();
        intent.putExtras(bundle);
        this.setResult(-1, intent);
        this.finish();
    }


    public void addAccount(String accountType) {
        Bundle addAccountOptions = this.getIntent().getBundleExtra("addAccountOptions");
        String[] features = this.getIntent().getStringArrayExtra("addAccountRequiredFeatures");
        String authTokenType = this.getIntent().getStringExtra("authTokenType");
        // The user id defaults to 0 and is reused by run and onActivityResult for the account
        // lookups and the launch.
        userId = getIntent().getIntExtra("user.id", 0);

        if (DEBUG) {
            Arrays.toString(features);
        }

        VuVvVuVvvVuVu.vVVuuvVuuV().vuVvVuvvvuvuv(userId, accountType, authTokenType, features, addAccountOptions, null, this, null);
    }

    private void setAccountResult(String accountName, String accountType) {
        Bundle b = new Bundle();
        // Same extra keys that onActivityResult reads from the returned data.
        b.putString("authAccount", accountName);
        b.putString("accountType", accountType);
        Intent intent = new Intent();
        intent.putExtras(b);
        this.setResult(-1, intent);
        VuVuvuuuvvVvu.vVvVvuuV(LOG_TAG, "GoogleLoginAccountActivity.setResultAndFinish: " + "selected account " + accountName + ", " + accountType);
        this.finish();
    }

}
