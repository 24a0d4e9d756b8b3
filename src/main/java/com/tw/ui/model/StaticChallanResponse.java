/*
 * Returns a new ChallanResponse on each call, marked successful with code 200 and holding three
 * hardcoded pending sample challans for one vehicle.
 */
package com.tw.ui.model;

import java.util.ArrayList;
import java.util.List;

public class StaticChallanResponse {

  /**
   * Every call builds fresh objects, so a caller can modify the result without affecting later
   * calls.
   */
  public static ChallanResponse getStaticResponse() {

    ChallanResponse challanResponse = new ChallanResponse();
    challanResponse.setSuccess(true);
    challanResponse.setCode(200);



    List<ChallanResponse.Challan> challanList = new ArrayList<>();
    // The three entries differ only in id, challan number, the two date-time strings, the
    // three-letter code and the link. Every other argument, including the amount 500 and the
    // status Pending, is the same.
    challanList.add(new ChallanResponse.Challan(
      1,
      "GJ4160807240727101340",
      "Failure to use safety belts while driving - other than two three wheeler",
      "2024-07-26 13:58:56",
      "GJ",
      "KVC",
      null,
      "SAMPLEOWNER",
      500,
      "Pending",
      true,
      "GJ05RM3187",
      "MALFC81AVMM226668",
      "24-10-2024 00:41:16",
      "The Judicial Magistrate First class, Second Court, Surat City",
      "Judicial Magistrate First class-Surat City",
      "https://www.legalkart.com/m-parivahan-e-challan/challan-pdf-view/GJ4160807240727101340",
      "OFFLINE"
    ));

    // The date-time strings use two formats, year first in the fourth argument and day first in
    // the fourteenth, so any parsing must handle each one separately.
    challanList.add(new ChallanResponse.Challan(
      2,
      "GJ4160804231112011133",
      "Failure to use safety belts while driving - other than two three wheeler",
      "2023-11-12 12:44:19",
      "GJ",
      "SSC",
      null,
      "SAMPLEOWNER",
      500,
      "Pending",
      true,
      "GJ05RM3187",
      "MALFC81AVMM226668",
      "10-02-2024 00:41:20",
      "The Judicial Magistrate First class, Second Court, Surat City",
      "Judicial Magistrate First class-Surat City",
      "https://www.legalkart.com/m-parivahan-e-challan/challan-pdf-view/GJ4160804231112011133",
      "OFFLINE"
    ));


    challanList.add(new ChallanResponse.Challan(
      3,
      "GJ4160804230506120187",
      "Failure to use safety belts while driving - other than two three wheeler",
      "2023-04-14 17:49:58",
      "GJ",
      "SSC",
      null,
      "SAMPLEOWNER",
      500,
      "Pending",
      true,
      "GJ05RM3187",
      "MALFC81AVMM226668",
      "13-07-2023 00:41:56",
      "The Judicial Magistrate First class, Second Court, Surat City",
      "Judicial Magistrate First class-Surat City",
      "https://www.legalkart.com/m-parivahan-e-challan/challan-pdf-view/GJ4160804230506120187",
      "OFFLINE"
    ));

    // Ids 1 to 3 are set by hand, so a new entry needs its own unique id.
    challanResponse.setChallans(challanList);

    return challanResponse;
  }

}
