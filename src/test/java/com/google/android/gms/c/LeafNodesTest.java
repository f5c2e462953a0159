package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LeafNodesTest {

	@Test
	public void leavesHashOrderCopyAndCompare() {
		td name = new td("a\"b", sv.EMPTY);
		assertEquals("string:a\"b", name.a(sx.V1));
		assertEquals("string:\"a\\\"b\"", name.a(sx.V2));

		sl half = new sl(0.5, sv.EMPTY);
		st one = new st(1L, half);
		assertEquals("number:3fe0000000000000", half.a(sx.V1));
		assertEquals("priority:number:3fe0000000000000:number:3ff0000000000000", one.a(sx.V1));

		assertTrue(new st(1L, sv.EMPTY).a(new st(2L, sv.EMPTY)) < 0);
		assertTrue(new sl(2.0, sv.EMPTY).a(half) > 0);
		assertTrue(name.a(new td("b", sv.EMPTY)) < 0);

		sv moved = one.a((sv) name);
		assertEquals(1L, moved.a());
		assertEquals("priority:string:a\"b:number:3ff0000000000000", moved.a(sx.V1));
		assertEquals(new st(1L, name), moved);
		assertEquals(new st(1L, name).hashCode(), moved.hashCode());
		assertNotEquals(one, moved);
	}
}
