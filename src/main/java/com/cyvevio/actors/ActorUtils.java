/*
 * Moves an actor to a point while easing its scale back to 1, then either detaches it from the
 * stage or just ends the action sequence.
 */
package com.cyvevio.actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ActorUtils {
  public static boolean debugMode = true;

  public static void moveAndRemove(final Actor actor, float x, float y, float time, final Stage stage,
      boolean remove) {
    if (actor != null) {
      // The anonymous Action comes last in the sequence and ends the chain.
      actor.addAction(Actions.sequence(Actions.moveTo(x, y, time), Actions.scaleTo(1.0f, 1.0f, time),
          new Action() {
            @Override
            public boolean act(float delta) {
              if (remove) {
                removeActor2(stage, actor);
                return false;
              } else {
                return true;
              }
            }
          }));
    }
  }

  /**
   * This only detaches direct children of the stage root and does nothing when stage is null, as
   * with riseUp.
   */
  private static void removeActor2(Stage stage, Actor actor) {
    if (stage != null && actor != null) {
      actor.clearActions();
      actor.getName();
      if (stage.getRoot().removeActor(actor) == false) {
        System.out.println("Actor not removed");
      }
    }
  }
}
