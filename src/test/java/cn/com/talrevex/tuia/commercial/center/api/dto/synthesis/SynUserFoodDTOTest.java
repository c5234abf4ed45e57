/*
 * Checks that findUserFoodItemStatus finds a food by the second argument of addUserFood and
 * returns its status. It returns 0 both for a food whose status was never set and for an id never
 * added.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class SynUserFoodDTOTest {

    @Test
    void anAddedFoodReportsTheStatusItWasGiven() {
        SynUserFoodDTO userFood = SynUserFoodDTO.build();
        userFood.addUserFood(11L, 1L);
        userFood.addUserFood(12L, 2L);
        // Index 1 is the second food added, the one given 2L.
        userFood.getFoods().get(1).setStatus(1);

        assertThat(userFood.findUserFoodItemStatus(2L)).isEqualTo(1);
        assertThat(userFood.findUserFoodItemStatus(1L)).isZero();
        assertThat(userFood.findUserFoodItemStatus(3L)).isZero();
    }
}
