package com.fendadex.microid.coreapi.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AmountCalcUtilTest {

  @Test public void fareTakesTaxAndDiscountOutOfThePayableAmount() {
    // A tax percentage is divided out after the discount, floored: (1100 - 50) / 1.05.
    assertEquals(1000, AmountCalcUtil.getFare(1100, 50, 5, 0), 0);
    // A tax amount is subtracted together with the discount.
    assertEquals(450, AmountCalcUtil.getFare(483, 23, 0, 10), 0);
    // Without tax only a positive discount counts.
    assertEquals(1200, AmountCalcUtil.getFare(1260, 60, 0, 0), 0);
    assertEquals(500, AmountCalcUtil.getFare(500, 0, 0, 0), 0);
  }

  @Test public void percentagesWinOverAmountsAndRoundTheirOwnWay() {
    // Discounts round down, service charges up; a percentage replaces the amount.
    assertEquals(48, AmountCalcUtil.getDiscount(483, 10, 30), 0);
    assertEquals(30, AmountCalcUtil.getDiscount(483, 0, 30), 0);
    assertEquals(12, AmountCalcUtil.getServiceCharge(450, 2.5, 10), 0);
    assertEquals(10, AmountCalcUtil.getServiceCharge(450, 0, 10), 0);
  }
}
