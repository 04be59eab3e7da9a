/*
 * Checks that HomeRecommend.create puts each argument into its own accessor, and that
 * HomeRecommend.more sets the tag and the target link.
 */
package com.evlaza.model.common.types;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The recommendation entries the app builds itself: each value in its own field. */
public class HomeRecommendTest {

  @Test
  public void createdAndMoreEntriesKeepTheirFields() {
    HomeRecommend game = HomeRecommend.create("Match three", "https://a.example/i.png", "Assemble", "hot",
        "assemble://game", true);
    // Joining five fields into one string checks them all in a single assertion; the order here is
    // not the order of the arguments to create.
    assertEquals("Assemble Match three hot https://a.example/i.png assemble://game", game.name() + " " + game.desc()
        + " " + game.tag() + " " + game.icon_url() + " " + game.to_url());

    HomeRecommend more = HomeRecommend.more("more", "assemble://games");
    assertEquals("more", more.tag());
    assertEquals("assemble://games", more.to_url());
  }
}
