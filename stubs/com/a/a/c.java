// Stand-in for Spine's AnimationStateData.
package com.a.a;

public class c {
	final n data;

	public c(n data) {
		this.data = data;
	}
}
