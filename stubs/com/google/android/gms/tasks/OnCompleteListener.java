// Stand-in for Play services' OnCompleteListener: called once its Task has finished.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
	void onComplete(Task<T> task);
}
