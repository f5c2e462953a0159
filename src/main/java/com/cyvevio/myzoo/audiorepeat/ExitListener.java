/*
 * Callback the play button invokes on Android instead of advancing.
 */
package com.cyvevio.myzoo.audiorepeat;

public interface ExitListener {

	void exit();
	
}
