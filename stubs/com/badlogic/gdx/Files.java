// Stand-in for libGDX's Files: internal paths are relative to the assets root.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	FileHandle internal(String path);
}
