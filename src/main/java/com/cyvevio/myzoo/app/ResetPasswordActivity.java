/*
 * Password reset screen. The reset button trims the typed address and rejects an empty one with a
 * toast. Otherwise it shows the progress bar and passes the address to auth.a. The completion
 * listener picks a success or failure toast from task.b, clears the field in both cases and hides
 * the bar. The back button only finishes the activity.
 */
package com.cyvevio.myzoo.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class ResetPasswordActivity extends Activity{

	private EditText emailField;
	private Button resetButton;
	private Button backButton;
	private FirebaseAuth auth;
	private ProgressBar progressBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_password);	
			
		emailField=(EditText)findViewById(R.id.inputEmail);
		resetButton=(Button)findViewById(R.id.resetPassword);
		backButton=(Button)findViewById(R.id.backBtn);
		progressBar=(ProgressBar)findViewById(R.id.progressBar);
		
		auth=FirebaseAuth.getInstance();
		
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String email = emailField.getText().toString().trim();
				// Trimming first means input made only of spaces also counts as empty and stops
				// here, before the progress bar appears.
				if (TextUtils.isEmpty(email)) {
					Toast.makeText(getApplication(), "Enter your registered email id", Toast.LENGTH_SHORT).show();
					return;
				}
				progressBar.setVisibility(View.VISIBLE);
				// requests the password reset e-mail for the entered address
				auth.a(email).addOnCompleteListener((new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {
						if (task.b()) {
							Toast.makeText(ResetPasswordActivity.this, "We have sent you instructions to reset your password!", Toast.LENGTH_LONG).show();
							// The field is cleared in both branches, so a retry after a failure
							// needs the address typed again.
							emailField.setText("");
						} else {
							Toast.makeText(ResetPasswordActivity.this, "User Not Found! Please contact the school", Toast.LENGTH_LONG).show();
							emailField.setText("");
						}
						// Hidden in both branches, so the bar goes away once the request
						// completes, whatever the outcome.
						progressBar.setVisibility(View.GONE);
					}
				}));
			}
		});
	}
}
