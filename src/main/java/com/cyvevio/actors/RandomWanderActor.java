package com.cyvevio.actors;

import java.util.Random;

/**
 * Adds public speedX and speedY fields to the scheduled actor's behaviour.
 */
public class RandomWanderActor extends RandomScheduledActor {
  public float speedX;
  public float speedY;

  public RandomWanderActor(float w, float h, Random random, boolean scaled) {
    super(w, h, random, scaled);
    this.scaled = scaled;
  }
}
