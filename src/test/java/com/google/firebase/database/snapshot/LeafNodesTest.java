/*
 * Checks Firebase leaf nodes. String hash text is quoted and escaped only in V2, and numbers are
 * hashed as the hex of their double bits, with a priority's hash put in front. It also covers
 * ordering of leaf values and updatePriority, which returns a node equal to one built with that
 * priority while the original keeps its old one.
 */
package com.google.firebase.database.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LeafNodesTest {

	@Test
	public void leavesHashOrderCopyAndCompare() {
		StringNode name = new StringNode("a\"b", Node.EMPTY);
		assertEquals("string:a\"b", name.getHashRepresentation(HashVersion.V1));
		assertEquals("string:\"a\\\"b\"", name.getHashRepresentation(HashVersion.V2));

		DoubleNode half = new DoubleNode(0.5, Node.EMPTY);
		LongNode one = new LongNode(1L, half);
		// These are IEEE double bits: 0.5 is 3fe0000000000000, and the long 1 is hashed as 1.0,
		// 3ff0000000000000.
		assertEquals("number:3fe0000000000000", half.getHashRepresentation(HashVersion.V1));
		assertEquals("priority:number:3fe0000000000000:number:3ff0000000000000", one.getHashRepresentation(HashVersion.V1));

		assertTrue(new LongNode(1L, Node.EMPTY).compareLeafValues(new LongNode(2L, Node.EMPTY)) < 0);
		assertTrue(new DoubleNode(2.0, Node.EMPTY).compareLeafValues(half) > 0);
		assertTrue(name.compareLeafValues(new StringNode("b", Node.EMPTY)) < 0);

		Node moved = one.updatePriority((Node) name);
		assertEquals(1L, moved.getValue());
		assertEquals("priority:string:a\"b:number:3ff0000000000000", moved.getHashRepresentation(HashVersion.V1));
		assertEquals(new LongNode(1L, name), moved);
		assertEquals(new LongNode(1L, name).hashCode(), moved.hashCode());
		// one still has its old priority, so it no longer equals the moved node.
		assertNotEquals(one, moved);
	}
}
