// Stand-in for libGDX's Matrix4: the camera's combined matrix; nothing reads its values.
package com.badlogic.gdx.math;

public class Matrix4 {
}
