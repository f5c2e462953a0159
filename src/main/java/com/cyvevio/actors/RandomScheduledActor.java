/*
 * Runs an actor through timed, optionally random behaviours: scheduled moves, random moves, fading
 * in and out, vertical slides, horizontal shifts and rises. Each act call advances the base timer,
 * then tests each enabled behaviour against its own next due second. When a behaviour is due, its
 * method queues a scene2d action and sets the next due second from the whole-second counter.
 * resetState turns every behaviour off, so none runs until its flag is set.
 */
package com.cyvevio.actors;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import java.util.Random;

public class RandomScheduledActor extends AbstractActor {

  private boolean moveEnabled;

  private boolean fallEnabled;
  private boolean fadeEnabled;
  private boolean shiftEnabled;

  private boolean riseEnabled;

  private boolean randomMoveEnabled;
  private int moveTimeRange;
  private int nextMoveTime;
  private int moveRangeX, moveRangeY;
  /**
   * Seconds each scheduled move lasts; it is also added to the wait before the next move, and
   * resetState sets it to 10.
   */
  private float moveDuration;

  /**
   * If this is true the fade delay is randomized within fadeTimeRange
   */
  private boolean randomFade;
  private float fadeDuration;
  private int fadeTimeRange;
  private int nextFadeTime;
  /**
   * Chooses which fade act runs next; it starts false, so the first due fade is a fade in.
   */
  private boolean fadingIn;

  /**
   * The two vertical ends of a slide: fromTop starts at bottomY and heads to topY, otherwise the
   * reverse.
   */
  private int bottomY, topY;
  private Random random;

  /**
   * If this is true, positions are random within minX..maxX and minY..maxY, minX and fixedX otherwise
   */
  private boolean randomStart;
  private int minX, maxX;

  private int minY, maxY, fixedX;
  private int nextRandomMoveTime;
  private int randomMoveTimeRange;
  private float randomMoveDuration;
  private int moveXRange;
  private int moveY;
  private int moveXFallback;

  private int minDuration;
  private int durationRange;
  private boolean fromTop;

  private int shiftY;
  private int shiftRange;
  private boolean randomDelay;
  private int nextShiftTime;
  private int delayRange;

  private boolean randomRise;
  private float riseDuration;
  private float targetX, targetY;
  private int nextRiseTime;
  private int riseRange;

  public RandomScheduledActor(float w, float h, Random random, boolean scaled) {
    super(w, h, scaled);
    resetState();
    this.random = random;
  }

  /**
   * Returns a value in min..max using the actor's own Random. For example, min -5 and max -2 gives
   * nextInt(4) + 2 = 2..5, negated to -5..-2. With min below zero and max not below, max is
   * excluded: -3..4 gives -3..3.
   */
  private int randomInRange(Random random, int min, int max) {
    int value = 0;
    if (min < 0 && max <= 0) {
      value = this.random.nextInt(-1 * min - max * -1 + 1) + max * -1;
      value = value * -1;
    } else if (min < 0 && max >= 0) {
      value = min + this.random.nextInt(-1 * min + max);
    } else if (min > 0 && max <= 0) {
      value = this.random.nextInt(-1 * min - max * -1 + 1) + max * -1;
      value = value * -1;
    } else
      value = this.random.nextInt(max - min + 1) + min;

    return value;
  }

  private void slideBetween() {
    int startX, endY;
    if (randomStart) {
      startX = randomInRange(random, minX, maxX);
      endY = randomInRange(random, minY, maxY);
    } else {
      startX = minX;
      endY = fixedX;
    }

    // durationRange must be positive, or nextInt throws.
    int slideDuration = random.nextInt(durationRange) + minDuration;

    // startX and endY are used as x coordinates at opposite ends; only y is fixed, at bottomY or
    // topY.
    if (fromTop) {
      this.setPosition(startX, bottomY);
      moveTo(endY, topY, slideDuration);
    } else {
      this.setPosition(endY, topY);
      moveTo(startX, bottomY, slideDuration);
    }
  }

  /**
   * True while the actor has not passed the slide's target end; act starts a new slide on every
   * frame where this holds.
   */
  private boolean isWithinBounds() {
    boolean ret = true;
    if (fromTop) {
      if (!(getY() <= topY)) ret = false;
    } else {
      if (!(getY() >= bottomY)) ret = false;
    }

    return ret;
  }

  private void scheduleMove() {
    // Next due second is the current whole second plus a random wait below moveTimeRange plus
    // moveDuration; for example 12 + 3 + 10 gives 25. moveTimeRange must be positive.
    nextMoveTime = random.nextInt(moveTimeRange);
    nextMoveTime = (int) ((int) getSecondsElapsed() + nextMoveTime + moveDuration);

    // With both ranges zero or negative no move is queued, but the next due second is still set.
    if (moveRangeX > 0 && moveRangeY > 0)
      addAction(Actions.moveTo(random.nextInt(moveRangeX), random.nextInt(moveRangeY), moveDuration));
    else if (moveRangeX > 0 && moveRangeY <= 0)
      addAction(Actions.moveTo(random.nextInt(moveRangeX), 0, moveDuration));
    else if (moveRangeX <= 0 && moveRangeY > 0)
      addAction(Actions.moveTo(0, random.nextInt(moveRangeY), moveDuration));
  }

  private void scheduleRandomMove() {
    nextRandomMoveTime = random.nextInt(randomMoveTimeRange);
    nextRandomMoveTime = (int) ((int) getSecondsElapsed() + nextRandomMoveTime + randomMoveDuration);
    // random Move Actor
    int randomMoveX = 0;
    // nextInt(10) gives 0..9, so six values in ten use moveXRange and the rest use moveXFallback.
    if (random.nextInt(10) <= 5) {
      if (moveXRange < 0) {
        // The field itself is overwritten with its absolute value, so later picks take the
        // positive branch.
        moveXRange = moveXRange * -1; // make it positive and for below line the value becomes -ve
        randomMoveX = -1 * random.nextInt(moveXRange);
      } else {
        randomMoveX = random.nextInt(moveXRange);
      }
    } else {
      randomMoveX = random.nextInt(moveXFallback);
    }

    addAction(Actions.moveTo(randomMoveX, moveY, randomMoveDuration));
  }

  /**
   * Called from the constructor before random is set; it does not touch random.
   */
  private void resetState() {
    clearActions();
    moveEnabled = false;

    fallEnabled = false;
    fadeEnabled = false;
    shiftEnabled = false;

    riseEnabled = false;

    randomMoveEnabled = false;

    moveDuration = 10f;
    fadeDuration = 1;
  }

  /**
   * Basic method to be used for most of the sliding in actos from sides
   *
   * @param x
   * @param y
   * @param duration
   */
  @Override
  public void moveTo(float x, float y, float duration) {
    MoveToAction moveTo = new MoveToAction();
    moveTo.setPosition(x, y);
    // With a zero or negative duration the action keeps its default duration.
    if (duration > 0) moveTo.setDuration(duration);
    this.addAction(moveTo);
  }

  @Override
  public void act(float delta) {
    super.act(delta);

    if (moveEnabled) {
      if (getSecondsElapsed() > nextMoveTime) {
        scheduleMove();
      }
    }

    if (randomMoveEnabled) {
      if (getSecondsElapsed() > nextRandomMoveTime) {
        scheduleRandomMove();
      }
    }

    if (fadeEnabled) {
      if (getSecondsElapsed() > nextFadeTime) {
        if (fadingIn) fadeOut();
        else fadeIn();
      }
    }

    if (fallEnabled) {
      if (isWithinBounds()) {
        slideBetween();
      }
    }

    if (shiftEnabled) {
      if (getSecondsElapsed() > nextShiftTime) {
        shiftHorizontally();
      }
    }

    if (riseEnabled) {
      if (getSecondsElapsed() > nextRiseTime) {
        riseUp();
      }
    }
  }

  /**
   * The wait is a random value below riseRange or riseRange itself, plus riseDuration. The null
   * stage and false flag mean the actor moves to the target and stays on stage.
   */
  public void riseUp() {
    if (randomRise) {
      nextRiseTime = random.nextInt(riseRange);
    } else {
      nextRiseTime = riseRange;
    }

    nextRiseTime = (int) ((int) getSecondsElapsed() + nextRiseTime + riseDuration);

    ActorUtils.moveAndRemove(this, targetX, targetY, riseDuration, null, false);
  }

  public void shiftHorizontally() {
    if (randomDelay) {
      nextShiftTime = random.nextInt(delayRange);
    } else {
      nextShiftTime = delayRange;
    }

    // shiftY is added to the wait as seconds as well as used as the vertical shift; for example
    // second 10, delay 4, shiftY 2 gives 16.
    nextShiftTime = (int) getSecondsElapsed() + nextShiftTime + shiftY;

    // moveBy without a duration moves the actor at once by a random x below shiftRange.
    addAction(Actions.moveBy(random.nextInt(shiftRange), shiftY));
  }

  public void fadeIn() {
    if (randomFade) {
      // After a fade in, fadeDuration is added to the wait; for example fadeTimeRange 5,
      // fadeDuration 1 at second 10 gives a fade out at 16.
      nextFadeTime = (int) (random.nextInt(fadeTimeRange) + fadeDuration);
    } else {
      nextFadeTime = (int) (fadeTimeRange + fadeDuration);
    }
    nextFadeTime = (int) getSecondsElapsed() + nextFadeTime;

    addAction(Actions.fadeIn(fadeDuration));

    fadingIn = true;
  }

  public void fadeOut() {
    if (randomFade) {
      // Unlike fadeIn, fadeDuration is not added here, so the same example gives the next fade in
      // at 15.
      nextFadeTime = random.nextInt(fadeTimeRange);
    } else {
      nextFadeTime = fadeTimeRange;
    }
    nextFadeTime = (int) getSecondsElapsed() + nextFadeTime;

    addAction(Actions.fadeOut(fadeDuration));

    fadingIn = false;
  }
}
