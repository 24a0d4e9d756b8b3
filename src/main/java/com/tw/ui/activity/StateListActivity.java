/*
 * Shows a searchable list of states and, on a tap, opens the next screen with the chosen state's
 * code. At creation the activity parses one embedded JSON text into RTOCodeModel objects, each
 * holding a state code, a state name and a list of CityModel entries. It keeps them in two lists:
 * arMainList holds every state and arList holds what is on screen. Typing in the search box
 * rebuilds arList from arMainList and replaces the adapter, and the touch listener reads the
 * tapped row from whichever adapter is attached. Banner and interstitial ads are requested once
 * the layout is bound.
 */
package com.tw.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tw.R;
import com.tw.solrovan.ActivityStateCityListBinding;
import com.tw.evberex.RecyclerTouchListener;
import com.tw.ui.BaseAppCompatActivity;
import com.tw.ui.adapter.StateListAdapter;
import com.tw.ui.model.CityModel;
import com.tw.ui.model.RTOCodeModel;
import com.tw.beldelix.AdmobAdsUtils;
import com.tw.beldelix.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in the instance fields below. Only toConvertData at creation and the search
 * watcher afterwards change it. Nothing here saves or restores the lists, so each new instance of
 * the activity parses the embedded JSON again in onCreate and starts from the full list.
 */
public class StateListActivity extends BaseAppCompatActivity {

    /**
     * Holds the views of activity_state_city_list. It is null until onCreate calls
     * DataBindingUtil.setContentView, so every method that touches views must run after that call.
     * That is why loadAds and initView come after it in onCreate, and why the touch listener is
     * only registered from initView.
     */
    private ActivityStateCityListBinding layoutBinding;

    /**
     * The list that is currently shown. It starts empty, toConvertData appends every parsed state
     * to it, and the search watcher later points it at a new filtered list, or at arMainList
     * itself when the query is empty. setAdapterView hands this reference to a new adapter, so
     * reassigning it without calling setAdapterView would leave the screen showing the previous
     * list.
     */
    private List<RTOCodeModel> arList = new ArrayList<>();
    /**
     * The full parsed set. It is filled once by toConvertData and only read after that, and each
     * filter pass starts from it, so deleting characters from the query widens the results again.
     * It holds the same RTOCodeModel objects as arList rather than copies, so changing a model's
     * fields through either list is seen through both.
     */
    private List<RTOCodeModel> arMainList = new ArrayList<>();
    /**
     * Replaced by setAdapterView every time the shown list changes. The click handler reads the
     * tapped row through this field, so it has to be the adapter currently set on rvList; setting
     * a different adapter on the RecyclerView without updating this field would make taps open the
     * wrong state.
     */
    private StateListAdapter stateListAdapter;

    /**
     * Computed per instance from getClass(), so a subclass of this activity would report its own
     * simple name rather than StateListActivity.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Kept as an Activity reference because, inside the anonymous click and text listeners, this
     * refers to the listener object. Those listeners pass mActivity to IntentUtils for navigation
     * and to showSnackbarError for the no-match message.
     */
    private Activity mActivity = this;
    /**
     * One helper instance per activity. loadAds uses it for both the banner placed in
     * layoutBinding.adView and the interstitial request, so both requests go through the same
     * object for the life of this screen.
     */
    AdmobAdsUtils admobAdsUtils = new AdmobAdsUtils();
    /**
     * Built during instance field initialization, which runs before onCreate. At that point
     * layoutBinding has not been assigned, so the ternary takes its null branch and null is passed
     * as the recycler argument. The listener starts receiving touches only after initView
     * registers it on rvList with addOnItemTouchListener, once the binding exists.
     */
    private RecyclerTouchListener onLocationSelectListener = new RecyclerTouchListener(getBaseContext(), layoutBinding != null ? layoutBinding.rvList : null, new RecyclerTouchListener.OnClickListener() {
        // Runs for a tap on a row. It turns the adapter position into the state model, puts the
        // state's code in a bundle and starts RtoCityListActivity. Only the code goes into the
        // bundle; the city list already parsed into model.city_data is not passed on. For example,
        // tapping the Kerala row sends KL.
        @Override
        public void onClick(View view, final int position) {
            // position indexes the adapter that is attached now, which after a search is the
            // filtered list, not arMainList. That only holds because stateListAdapter is replaced
            // whenever arList is.
            RTOCodeModel model = stateListAdapter.getDataSet().get(position);
            // A new bundle per tap, so nothing from an earlier tap carries over into the next
            // navigation.
            Bundle bundle = new Bundle();
            // The value is the top-level JSON key, such as GJ for the Gujarat row, and not the
            // display name. Every state code in the embedded data is two capital letters. The
            // receiving screen has to read the same STATE_KEY string for the value to arrive.
            bundle.putString("STATE_KEY", model.state_code);
            // mActivity is the source context and the bundle carries the state code. The
            // navigation itself, including the effect of the two false flags, is handled inside
            // IntentUtils.
            IntentUtils.getInstance().navigateToNextActivity(mActivity, RtoCityListActivity.class, bundle, false, false);
        }

        // Long presses are received but ignored, so holding a row neither navigates nor shows
        // anything; only a plain tap in onClick leaves this screen.
        @Override
        public void onLongClick(View view, int position) {

            //do nothing
        }
    });

    /**
     * The order of steps matters here. The binding is created first because every later step reads
     * views from it. Then the shared header is set up with a visible back arrow and the all_state
     * title, ads are requested, the arrow is wired, and only then does initView parse the data and
     * attach the list and search listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called. It runs before the layout is set, so the
        // base activity's own setup comes before the content view is inflated.
        super.onCreate(savedInstanceState);
        // setContentView both inflates the layout and makes it the window content, returning the
        // generated binding. From here on layoutBinding is non-null, and it stays assigned for the
        // rest of the activity's life.
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_state_city_list);
        // The header is a shared include. This screen makes its back arrow visible, and the click
        // handler set a few steps later makes the arrow act as a back press.
        layoutBinding.headerLayout.imvBack.setVisibility(View.VISIBLE);
        // The title comes from the all_state string resource, so it follows the device language if
        // that resource is translated.
        layoutBinding.headerLayout.tvTitle.setText(getString(R.string.all_state));
        // Must stay after setContentView because the banner needs layoutBinding.adView. Moved
        // above that call, it would read a field of a null binding and throw.
        loadAds();

        // Tapping the header arrow goes through onBackPressed, the same method the system back key
        // uses, so any behaviour later added to onBackPressed applies to both.
        layoutBinding.headerLayout.imvBack.setOnClickListener(view -> onBackPressed());
        // Runs last because it needs the binding and fills the lists before the first adapter is
        // created.
        initView();
    }

    /**
     * Sets up the list and the search in a fixed order. Data is parsed into arList first, so the
     * adapter created by setAdapterView starts with every state. The layout manager is set before
     * the adapter so rows can be laid out. The touch and text listeners are added last, once there
     * is an adapter for them to read from and replace.
     */
    private void initView() {

        // Fills both lists synchronously on the main thread from the embedded JSON. It has to run
        // before setAdapterView, otherwise the first adapter would be built around a still-empty
        // list.
        toConvertData();
        // A vertical, non-reversed linear layout shows one state per row from top to bottom, in
        // the order of arList. The application context is used for it rather than the activity.
        layoutBinding.rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that adapter content changes do not alter the view's own size, so it
        // can skip measuring itself again on such changes. Here the adapter is swapped on each
        // search rather than changed in place.
        layoutBinding.rvList.setHasFixedSize(true);
        // Creates the first adapter over the full arList, so every parsed state is visible before
        // anything is typed.
        setAdapterView();
        // Registers the listener built during field initialization. From this point, taps on rows
        // reach its onClick.
        layoutBinding.rvList.addOnItemTouchListener(onLocationSelectListener);

        // The filter runs on every change to the text rather than on a submit action. Each change
        // discards the previous result and recomputes from arMainList.
        layoutBinding.searchHeaderLayout.edtSearch.addTextChangedListener(new TextWatcher() {
            // Not needed: the filter only uses the text as it is after the change.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                //do nothing...
            }

            // charSequence is the whole current text of the field, not just the changed part, so
            // the result is computed from scratch each time. A state stays in the result when its
            // lowercased name or code contains the trimmed, lowercased query. Typing mp keeps
            // Madhya Pradesh through its code MP, and typing pradesh keeps each state whose name
            // contains Pradesh.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A new list is created instead of clearing arList, because after an empty query
                // arList is the very same object as arMainList. Clearing it in place would erase
                // the full list, and later searches would have nothing to filter.
                arList = new ArrayList<>();

                // The empty test uses the untrimmed length, so a query of only spaces takes this
                // branch. It then trims to an empty string, which every name contains, so all
                // states are kept and shown.
                if (charSequence.toString().length() > 0) {
                    // A linear scan over the full list in its stored order, so the filtered rows
                    // keep the same relative order as the unfiltered list.
                    for (int j = 0; j < arMainList.size(); j++) {
                        // Matching is a case-insensitive substring test on the name and the code
                        // only. City names are not searched, so typing pune finds no state,
                        // because no state name or code contains it. toLowerCase here uses the
                        // default locale. The query is trimmed and lowercased inside the loop,
                        // once for each field of each state.
                        if (arMainList.get(j).state_name.toLowerCase().contains(charSequence.toString().trim().toLowerCase())
                                || arMainList.get(j).state_code.toLowerCase().contains(charSequence.toString().trim().toLowerCase())) {
                            // Adds the same model object that arMainList holds, so the filtered
                            // list and the full list share their entries.
                            arList.add(arMainList.get(j));
                        }
                    }
                    // An empty result still reaches setAdapterView below, so the rows disappear
                    // from the screen as well as the message being shown.
                    if (arList.size() == 0) {
                        // Shown on every text change that leaves no match. Typing several more
                        // characters of a query that matches nothing raises the message again each
                        // time.
                        showSnackbarError(mActivity, "No search data found");
                    }
                    // A fresh adapter replaces the old one, so stateListAdapter and the adapter
                    // attached to rvList are again the same object for the click handler.
                    setAdapterView();
                } else {
                    // An empty field restores the full list by pointing arList at arMainList
                    // itself; no copy is made. That sharing is why the non-empty branch starts
                    // with a new list instead of clearing the current one.
                    arList = arMainList;
                    // Rebuilding the adapter here, too, keeps positions in the click handler
                    // aligned with the full list after a search is cleared.
                    setAdapterView();
                }
            }

            // Not used; all the filtering happens in onTextChanged.
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Each call builds a new StateListAdapter around the current arList reference and attaches it,
     * rather than updating the old adapter in place. The field and the RecyclerView therefore
     * point at the same adapter, which the tap handler relies on to map a position to the row the
     * user saw.
     */
    private void setAdapterView() {
        stateListAdapter = new StateListAdapter(arList);
        layoutBinding.rvList.setAdapter(stateListAdapter);
    }


    /**
     * Builds the state models from the JSON text in strData. The text is an object keyed by state
     * code. Each value is an object with a single key, the state's display name, which maps code
     * strings to place names. For example, the AN entry becomes one RTOCodeModel with state_code
     * AN, state_name Andaman and Nicobar Islands and two CityModel entries, 01 Port Blair and 02
     * Car Nicobar. Each model is appended to both lists.
     */
    private void toConvertData() {
        String strData = "{\n" +
                "  \"AN\": {\n" +
                "     \"Andaman and Nicobar Islands\": {\n" +
                "      \"01\": \"Port Blair\",\n" +
                "      \"02\": \"Car Nicobar\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"AP\": {\n" +
                "     \"Andhra Pradesh\": {\n" +
                "      \"10\": \"Secunderabad\",\n" +
                "      \"11\": \"Malakpet\",\n" +
                "      \"12\": \"Kishanbagh\",\n" +
                "      \"13\": \"Tolichowki\",\n" +
                "      \"15\": \"Karimnagar\",\n" +
                "      \"16\": \"Vijayawada\",\n" +
                "      \"18\": \"Vijayawada\",\n" +
                "      \"20\": \"Khammam\",\n" +
                "      \"21\": \"Kurnool\",\n" +
                "      \"22\": \"Mahbubnagar\",\n" +
                "      \"23\": \"Medak\",\n" +
                "      \"24\": \"Nalgonda\",\n" +
                "      \"25\": \"Nizamabad\",\n" +
                "      \"26\": \"Nellore\",\n" +
                "      \"27\": \"Ongole\",\n" +
                "      \"28\": \"Attapur\",\n" +
                "      \"29\": \"Uppal Kalan\",\n" +
                "      \"30\": \"Srikakulam\",\n" +
                "      \"31\": \"Visakhapatnam\",\n" +
                "      \"32\": \"Visakhapatnam\",\n" +
                "      \"33\": \"Visakhapatnam\",\n" +
                "      \"34\": \"Vizianagaram\",\n" +
                "      \"35\": \"Vizianagaram\",\n" +
                "      \"36\": \"Warangal\",\n" +
                "      \"37\": \"Eluru\",\n" +
                "      \"01\": \"Adilabad\",\n" +
                "      \"02\": \"Anantapur\",\n" +
                "      \"03\": \"Chittoor\",\n" +
                "      \"04\": \"Kadapa\",\n" +
                "      \"05\": \"Kakinada\",\n" +
                "      \"06\": \"Kakinada\",\n" +
                "      \"07\": \"Guntur\",\n" +
                "      \"08\": \"Guntur\",\n" +
                "      \"09\": \"Khairtabad\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"AR\": {\n" +
                "     \"Arunachal Pradesh\": {\n" +
                "      \"10\": \"Anini\",\n" +
                "      \"11\": \"Tezu\",\n" +
                "      \"12\": \"Changlang\",\n" +
                "      \"13\": \"Khonsa\",\n" +
                "      \"14\": \"Yingkiong\",\n" +
                "      \"15\": \"Koloriang\",\n" +
                "      \"16\": \"Roing\",\n" +
                "      \"17\": \"Hawai\",\n" +
                "      \"20\": \"Namsai\",\n" +
                "      \"01\": \"Itanagar\",\n" +
                "      \"02\": \"Itanagar\",\n" +
                "      \"03\": \"Tawang\",\n" +
                "      \"04\": \"Bomdila\",\n" +
                "      \"05\": \"Seppa\",\n" +
                "      \"06\": \"Ziro\",\n" +
                "      \"07\": \"Daporijo\",\n" +
                "      \"08\": \"Along\",\n" +
                "      \"09\": \"Pasighat\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"AS\": {\n" +
                "     \"Assam\": {\n" +
                "      \"10\": \"Karimganj\",\n" +
                "      \"11\": \"Cachar\",\n" +
                "      \"12\": \"Sonitpur\",\n" +
                "      \"13\": \"Darrang\",\n" +
                "      \"14\": \"Nalbari\",\n" +
                "      \"15\": \"Barpeta\",\n" +
                "      \"16\": \"Kokrajhar\",\n" +
                "      \"17\": \"Dhubri\",\n" +
                "      \"18\": \"Goalpara\",\n" +
                "      \"19\": \"Bongaigaon\",\n" +
                "      \"20\": \"Assam State Transport Corporation (ASTC)\",\n" +
                "      \"21\": \"Marigaon\",\n" +
                "      \"22\": \"Dhemaji\",\n" +
                "      \"23\": \"Tinsukia\",\n" +
                "      \"24\": \"Hailakandi\",\n" +
                "      \"25\": \"Kamrup Rural\",\n" +
                "      \"26\": \"Chirang\",\n" +
                "      \"27\": \"Udalguri\",\n" +
                "      \"28\": \"Baksa\",\n" +
                "      \"29\": \"Assam new series\",\n" +
                "      \"30\": \"Assam Police vehicles\",\n" +
                "      \"01\": \"Guwahati, Kamrup\",\n" +
                "      \"02\": \"Nagaon\",\n" +
                "      \"03\": \"Jorhat\",\n" +
                "      \"04\": \"Sibsagar\",\n" +
                "      \"05\": \"Golaghat\",\n" +
                "      \"06\": \"Dibrugarh\",\n" +
                "      \"07\": \"Lakhimpur district\",\n" +
                "      \"08\": \"Dima Hasao\",\n" +
                "      \"09\": \"Karbi Anglong\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"BR\": {\n" +
                "     \"Bihar\": {\n" +
                "      \"10\": \"Bhagalpur\",\n" +
                "      \"11\": \"Purnia\",\n" +
                "      \"13\": \"Hazaribagh\",\n" +
                "      \"14\": \"Ranchi\",\n" +
                "      \"15\": \"Daltonganj\",\n" +
                "      \"16\": \"Jamshedpur\",\n" +
                "      \"17\": \"Dhanbad\",\n" +
                "      \"18\": \"Chaibasa\",\n" +
                "      \"19\": \"Saharsa\",\n" +
                "      \"20\": \"Bokaro\",\n" +
                "      \"21\": \"Bihar Sharif\",\n" +
                "      \"22\": \"Bettiah\",\n" +
                "      \"23\": \"Giridih\",\n" +
                "      \"24\": \"Dehri\",\n" +
                "      \"25\": \"Jehanabad\",\n" +
                "      \"26\": \"Aurangabad\",\n" +
                "      \"27\": \"Nawada\",\n" +
                "      \"28\": \"Gopalganj\",\n" +
                "      \"29\": \"Siwan\",\n" +
                "      \"30\": \"Sitamarhi\",\n" +
                "      \"31\": \"Hajipur\",\n" +
                "      \"32\": \"Madhubani\",\n" +
                "      \"33\": \"Samastipur\",\n" +
                "      \"34\": \"Khagaria\",\n" +
                "      \"35\": \"Sahibganj\",\n" +
                "      \"36\": \"Godda\",\n" +
                "      \"37\": \"Kishanganj\",\n" +
                "      \"38\": \"Araria\",\n" +
                "      \"39\": \"Katihar\",\n" +
                "      \"40\": \"Deoghar\",\n" +
                "      \"41\": \"Gumla\",\n" +
                "      \"42\": \"Lohardaga\",\n" +
                "      \"43\": \"Madhepura\",\n" +
                "      \"44\": \"Buxar\",\n" +
                "      \"45\": \"Bhabua\",\n" +
                "      \"46\": \"Jamui\",\n" +
                "      \"47\": \"Koderma\",\n" +
                "      \"50\": \"Supaul\",\n" +
                "      \"51\": \"Banka\",\n" +
                "      \"52\": \"Sheikhpura\",\n" +
                "      \"53\": \"Lakhisarai\",\n" +
                "      \"55\": \"Sheohar\",\n" +
                "      \"56\": \"Arwal\",\n" +
                "      \"57\": \"Sasaram\",\n" +
                "      \"01\": \"Patna\",\n" +
                "      \"02\": \"Gaya\",\n" +
                "      \"03\": \"Arrah\",\n" +
                "      \"04\": \"Chhapra\",\n" +
                "      \"05\": \"Motihari\",\n" +
                "      \"06\": \"Muzaffarpur\",\n" +
                "      \"07\": \"Darbhanga\",\n" +
                "      \"08\": \"Munger\",\n" +
                "      \"09\": \"Begusarai\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"CG\": {\n" +
                "     \"Chhattisgarh\": {\n" +
                "      \"10\": \"Bilaspur\",\n" +
                "      \"11\": \"Janjgir\",\n" +
                "      \"12\": \"Korba\",\n" +
                "      \"13\": \"Raigarh\",\n" +
                "      \"14\": \"Jashpur Nagar\",\n" +
                "      \"15\": \"Ambikapur\",\n" +
                "      \"16\": \"Baikunthpur\",\n" +
                "      \"17\": \"Jagdalpur\",\n" +
                "      \"18\": \"Dantewada\",\n" +
                "      \"19\": \"Kanker\",\n" +
                "      \"20\": \"Bijapur\",\n" +
                "      \"21\": \"Narayanpur\",\n" +
                "      \"22\": \"Baloda Bazar\",\n" +
                "      \"23\": \"Gariaband\",\n" +
                "      \"24\": \"Balod\",\n" +
                "      \"25\": \"Bemetara\",\n" +
                "      \"26\": \"Sukma\",\n" +
                "      \"27\": \"Kondagaon\",\n" +
                "      \"28\": \"Mungeli\",\n" +
                "      \"29\": \"Surajpur\",\n" +
                "      \"30\": \"Balrampur\",\n" +
                "      \"01\": \"Governor of Chhattisgarh\",\n" +
                "      \"02\": \"Government of Chhattisgarh\",\n" +
                "      \"03\": \"Chhattisgarh Police\",\n" +
                "      \"04\": \"Raipur\",\n" +
                "      \"05\": \"Dhamtari\",\n" +
                "      \"06\": \"Mahasamund\",\n" +
                "      \"07\": \"Durg\",\n" +
                "      \"08\": \"Rajnandgaon\",\n" +
                "      \"09\": \"Kawardha\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"CH\": {\n" +
                "     \"Chandigarh\": {\n" +
                "      \"01\": \"Chandigarh\",\n" +
                "      \"02\": \"Chandigarh\",\n" +
                "      \"03\": \"Chandigarh\",\n" +
                "      \"04\": \"Chandigarh\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"DD\": {\n" +
                "     \"Daman and Diu\": {\n" +
                "      \"02\": \"Diu Diu district\",\n" +
                "      \"03\": \"Daman\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"DL\": {\n" +
                "     \"Delhi\": {\n" +
                "      \"10\": \"Raja Garden\",\n" +
                "      \"11\": \"Rohini\",\n" +
                "      \"12\": \"Vasant Vihar\",\n" +
                "      \"13\": \"Surajmal Vihar\",\n" +
                "      \"14\": \"Sonipat\",\n" +
                "      \"15\": \"Gurgaon\",\n" +
                "      \"16\": \"Faridabad\",\n" +
                "      \"17\": \"Noida\",\n" +
                "      \"18\": \"Ghaziabad\",\n" +
                "      \"30\": \"Noida\",\n" +
                "      \"01\": \"Civil Lines\",\n" +
                "      \"02\": \"Indraprastha Depot\",\n" +
                "      \"03\": \"Sheikh Sarai\",\n" +
                "      \"04\": \"Janakpuri\",\n" +
                "      \"05\": \"Loni Road\",\n" +
                "      \"06\": \"Sarai Kale Khan, Delhi\",\n" +
                "      \"07\": \"Mayur Vihar\",\n" +
                "      \"08\": \"Wazir Pur\",\n" +
                "      \"09\": \"Dwarka, Delhi\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"DN\": {\n" +
                "     \"Dadra and Nagar Haveli\": {\n" +
                "      \"09\": \"Silvassa\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"GA\": {\n" +
                "     \"Goa\": {\n" +
                "      \"10\": \"Canacona\",\n" +
                "      \"11\": \"Pernem\",\n" +
                "      \"12\": \"Dharbandora\",\n" +
                "      \"01\": \"Panajim\",\n" +
                "      \"02\": \"Margao\",\n" +
                "      \"03\": \"Mapusa\",\n" +
                "      \"04\": \"Bicholim\",\n" +
                "      \"05\": \"Ponda\",\n" +
                "      \"06\": \"Vasco da Gama\",\n" +
                "      \"07\": \"Panajim\",\n" +
                "      \"08\": \"Margao\",\n" +
                "      \"09\": \"Quepem\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"GJ\": {\n" +
                "     \"Gujarat\": {\n" +
                "      \"10\": \"Jamnagar\",\n" +
                "      \"11\": \"Junagadh\",\n" +
                "      \"12\": \"Bhuj\",\n" +
                "      \"13\": \"Surendranagar\",\n" +
                "      \"14\": \"Rajula\",\n" +
                "      \"15\": \"Valsad\",\n" +
                "      \"16\": \"Bharuch\",\n" +
                "      \"17\": \"Godhra\",\n" +
                "      \"18\": \"Gandhinagar\",\n" +
                "      \"19\": \"Bardoli\",\n" +
                "      \"20\": \"Dahod\",\n" +
                "      \"21\": \"Navsari\",\n" +
                "      \"22\": \"Rajpipla\",\n" +
                "      \"23\": \"Anand\",\n" +
                "      \"24\": \"Patan\",\n" +
                "      \"25\": \"Porbandar\",\n" +
                "      \"26\": \"Vyara\",\n" +
                "      \"27\": \"Ahmedabad(East), Vastral\",\n" +
                "      \"28\": \"Surat rural\",\n" +
                "      \"29\": \"Vadodara rural\",\n" +
                "      \"30\": \"Waghai\",\n" +
                "      \"31\": \"Modasa\",\n" +
                "      \"32\": \"Veraval\",\n" +
                "      \"33\": \"Botad\",\n" +
                "      \"34\": \"Chhota Udaipur\",\n" +
                "      \"35\": \"Lunawada\",\n" +
                "      \"36\": \"Morbi\",\n" +
                "      \"37\": \"Khambhaliya\",\n" +
                "      \"38\": \"Bavla\",\n" +
                "      \"01\": \"Ahmedabad City(West)\",\n" +
                "      \"02\": \"Mehsana\",\n" +
                "      \"03\": \"Rajkot\",\n" +
                "      \"04\": \"Bhavnagar\",\n" +
                "      \"05\": \"Surat city\",\n" +
                "      \"06\": \"Vadodara city\",\n" +
                "      \"07\": \"Nadiad\",\n" +
                "      \"08\": \"Palanpur\",\n" +
                "      \"09\": \"Himmatnagar\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"HR\": {\n" +
                "     \"Haryana\": {\n" +
                "      \"10\": \"Sonipat\",\n" +
                "      \"11\": \"Gohana\",\n" +
                "      \"12\": \"Rohtak\",\n" +
                "      \"13\": \"Bahadurgarh\",\n" +
                "      \"14\": \"Jhajjar\",\n" +
                "      \"15\": \"Meham\",\n" +
                "      \"16\": \"Bhiwani\",\n" +
                "      \"17\": \"Siwani\",\n" +
                "      \"18\": \"Loharu\",\n" +
                "      \"19\": \"Charkhi Dadri\",\n" +
                "      \"20\": \"Hisar\",\n" +
                "      \"21\": \"Hansi\",\n" +
                "      \"22\": \"Fatehabad\",\n" +
                "      \"23\": \"Tohana\",\n" +
                "      \"24\": \"Sirsa\",\n" +
                "      \"25\": \"Mandi Dabwali\",\n" +
                "      \"26\": \"Gurgaon\",\n" +
                "      \"27\": \"Nuh\",\n" +
                "      \"28\": \"Ferozepur Jhirka\",\n" +
                "      \"29\": \"Ballabgarh\",\n" +
                "      \"30\": \"Palwal\",\n" +
                "      \"31\": \"Jind\",\n" +
                "      \"32\": \"Narwana\",\n" +
                "      \"33\": \"Safidon\",\n" +
                "      \"34\": \"Mahendragarh\",\n" +
                "      \"35\": \"Narnaul\",\n" +
                "      \"36\": \"Rewari\",\n" +
                "      \"37\": \"Ambala\",\n" +
                "      \"38\": \"Faridabad\",\n" +
                "      \"39\": \"Hisar\",\n" +
                "      \"40\": \"Assandh\",\n" +
                "      \"41\": \"Pehowa\",\n" +
                "      \"42\": \"Ganaur\",\n" +
                "      \"43\": \"Kosli\",\n" +
                "      \"44\": \"Ellenabad\",\n" +
                "      \"45\": \"Karnal\",\n" +
                "      \"46\": \"Rohtak\",\n" +
                "      \"47\": \"Rewari\",\n" +
                "      \"48\": \"Tosham\",\n" +
                "      \"49\": \"Kalka\",\n" +
                "      \"50\": \"Hodal\",\n" +
                "      \"51\": \"Faridabad\",\n" +
                "      \"52\": \"Hathin\",\n" +
                "      \"53\": \"Adampur\",\n" +
                "      \"54\": \"Barara\",\n" +
                "      \"55\": \"Gurgaon\",\n" +
                "      \"56\": \"Jind\",\n" +
                "      \"57\": \"Sirsa\",\n" +
                "      \"58\": \"Jagadhri\",\n" +
                "      \"59\": \"Ratia\",\n" +
                "      \"60\": \"Samalkha\",\n" +
                "      \"61\": \"Bhiwani\",\n" +
                "      \"62\": \"Fatehabad\",\n" +
                "      \"63\": \"Jhajjar\",\n" +
                "      \"64\": \"Kaithal\",\n" +
                "      \"65\": \"Thanesar\",\n" +
                "      \"66\": \"Narnaul\",\n" +
                "      \"67\": \"Panipat\",\n" +
                "      \"68\": \"Panchkula\",\n" +
                "      \"69\": \"Sonipat\",\n" +
                "      \"70\": \"Chandigarh\",\n" +
                "      \"71\": \"Bilaspur\",\n" +
                "      \"72\": \"Gurgaon\",\n" +
                "      \"73\": \"Palwal\",\n" +
                "      \"74\": \"Nuh\",\n" +
                "      \"75\": \"Indri\",\n" +
                "      \"76\": \"Pataudi\",\n" +
                "      \"77\": \"Beri\",\n" +
                "      \"78\": \"Shahabad Markanda\",\n" +
                "      \"79\": \"Kharkhoda\",\n" +
                "      \"80\": \"Barwala\",\n" +
                "      \"81\": \"Bawal\",\n" +
                "      \"83\": \"Kalayat\",\n" +
                "      \"85\": \"CANTT\",\n" +
                "      \"86\": \"Sonipat\",\n" +
                "      \"88\": \"Kundli\",\n" +
                "      \"01\": \"Ambala\",\n" +
                "      \"02\": \"Jagadhri\",\n" +
                "      \"03\": \"Panchkula\",\n" +
                "      \"04\": \"Naraingarh\",\n" +
                "      \"05\": \"Karnal\",\n" +
                "      \"06\": \"Panipat\",\n" +
                "      \"07\": \"Thanesar\",\n" +
                "      \"08\": \"Kaithal\",\n" +
                "      \"09\": \"Guhla\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"HP\": {\n" +
                "     \"Himachal Pradesh\": {\n" +
                "      \"10\": \"Rohru\",\n" +
                "      \"11\": \"Arki\",\n" +
                "      \"12\": \"Nalagarh\",\n" +
                "      \"13\": \"Kandaghat\",\n" +
                "      \"14\": \"Solan\",\n" +
                "      \"15\": \"Parwanoo\",\n" +
                "      \"16\": \"Rajgarh\",\n" +
                "      \"17\": \"Paonta Sahib\",\n" +
                "      \"18\": \"Nahan\",\n" +
                "      \"19\": \"Amb\",\n" +
                "      \"20\": \"Una\",\n" +
                "      \"21\": \"Barsar, Hamirpur\",\n" +
                "      \"22\": \"Hamirpur\",\n" +
                "      \"23\": \"Ghumarwin\",\n" +
                "      \"24\": \"Bilaspur\",\n" +
                "      \"25\": \"Reckong Peo\",\n" +
                "      \"26\": \"Nichar \",\n" +
                "      \"27\": \"Poo\",\n" +
                "      \"28\": \"Sarkaghat\",\n" +
                "      \"29\": \"Jogindernagar\",\n" +
                "      \"30\": \"Karsog\",\n" +
                "      \"31\": \"Sundernagar\",\n" +
                "      \"32\": \"Gohar, Mandi\",\n" +
                "      \"33\": \"Mandi\",\n" +
                "      \"34\": \"Kullu\",\n" +
                "      \"35\": \"Anni, Kullu\",\n" +
                "      \"36\": \"Dehra\",\n" +
                "      \"37\": \"Palampur\",\n" +
                "      \"38\": \"Nurpur\",\n" +
                "      \"39\": \"Dharamshala\",\n" +
                "      \"40\": \"Kangra\",\n" +
                "      \"41\": \"Kaza\",\n" +
                "      \"42\": \"Keylong\",\n" +
                "      \"43\": \"Udaipur\",\n" +
                "      \"44\": \"Churah\",\n" +
                "      \"45\": \"Pangi\",\n" +
                "      \"46\": \"Bharmour\",\n" +
                "      \"47\": \"Dalhousie\",\n" +
                "      \"48\": \"Chamba\",\n" +
                "      \"49\": \"Banjar\",\n" +
                "      \"50\": \"Shimla \",\n" +
                "      \"51\": \" Shimla\",\n" +
                "      \"52\": \" Shimla\",\n" +
                "      \"53\": \"Baijnath\",\n" +
                "      \"54\": \"Jawali\",\n" +
                "      \"55\": \"Nadaun / Hamirpur\",\n" +
                "      \"56\": \"Jaisinghpur\",\n" +
                "      \"57\": \"Chowari\",\n" +
                "      \"58\": \"Manali\",\n" +
                "      \"59\": \"Solan\",\n" +
                "      \"60\": \"Hamirpur\",\n" +
                "      \"61\": \"Kullu\",\n" +
                "      \"62\": \" Shimla\",\n" +
                "      \"63\": \" Shimla\",\n" +
                "      \"64\": \"Solan\",\n" +
                "      \"65\": \"Mandi\",\n" +
                "      \"66\": \"Kullu\",\n" +
                "      \"67\": \"Hamirpur\",\n" +
                "      \"68\": \"Dharmsala\",\n" +
                "      \"69\": \" Bilaspur\",\n" +
                "      \"70\": \" Bilaspur\",\n" +
                "      \"71\": \"Nahan\",\n" +
                "      \"72\": \"Una\",\n" +
                "      \"73\": \"Chamba\",\n" +
                "      \"74\": \"Bhoranj, Hamirpur\",\n" +
                "      \"76\": \"Paddhar, Mandi\",\n" +
                "      \"77\": \"Dodra Kawar, Shimla\",\n" +
                "      \"78\": \"Bangana, Una\",\n" +
                "      \"79\": \"Sangrah, Sirmaur\",\n" +
                "      \"80\": \"Haroli, Una\",\n" +
                "      \"81\": \"Salooni (Dist. Chamba)\",\n" +
                "      \"82\": \"Mandi (rural)\",\n" +
                "      \"83\": \"Jawalaji, Kangra\",\n" +
                "      \"84\": \"Sujanpur Tihra, Hamirpur\",\n" +
                "      \"85\": \"Shillai, Sirmaur\",\n" +
                "      \"86\": \"Dharampur Distt Mandi\",\n" +
                "      \"01\": \" Statewide\",\n" +
                "      \"02\": \" Statewide\",\n" +
                "      \"03\": \"Shimla \u2013 Urban\",\n" +
                "      \"04\": \"Dharamsala\",\n" +
                "      \"05\": \"Mandi\",\n" +
                "      \"06\": \"Rampur\",\n" +
                "      \"07\": \"Shimla\",\n" +
                "      \"08\": \"Chaupal\",\n" +
                "      \"09\": \"Theog\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"JH\": {\n" +
                "     \"Jharkhand\": {\n" +
                "      \"10\": \"Dhanbad\",\n" +
                "      \"11\": \"Giridih\",\n" +
                "      \"12\": \"Koderma\",\n" +
                "      \"13\": \"Chatra\",\n" +
                "      \"14\": \"Garhwa\",\n" +
                "      \"15\": \"Deoghar\",\n" +
                "      \"16\": \"Pakur\",\n" +
                "      \"17\": \"Godda\",\n" +
                "      \"18\": \"Sahibganj\",\n" +
                "      \"19\": \"Latehar\",\n" +
                "      \"20\": \"Simdega\",\n" +
                "      \"21\": \"Jamtara\",\n" +
                "      \"22\": \"Saraikela-khrshawan\",\n" +
                "      \"23\": \"Khunti\",\n" +
                "      \"24\": \"Ramgarh\",\n" +
                "      \"01\": \"Ranchi / Khunti\",\n" +
                "      \"02\": \"Hazaribagh / Ramgarh\",\n" +
                "      \"03\": \"Daltonganj\",\n" +
                "      \"04\": \"Dumka\",\n" +
                "      \"05\": \"Jamshedpur\",\n" +
                "      \"06\": \"Chaibasa\",\n" +
                "      \"07\": \"Gumla\",\n" +
                "      \"08\": \"Lohardaga\",\n" +
                "      \"09\": \"Bokaro\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"JK\": {\n" +
                "     \"Jammu and Kashmir\": {\n" +
                "      \"10\": \"Leh\",\n" +
                "      \"11\": \"Rajouri\",\n" +
                "      \"12\": \"Poonch\",\n" +
                "      \"13\": \"Pulwama\",\n" +
                "      \"14\": \"Udhampur\",\n" +
                "      \"15\": \"Bandipora\",\n" +
                "      \"16\": \"Ganderbal\",\n" +
                "      \"17\": \"Kishtwar\",\n" +
                "      \"18\": \"Kulgam\",\n" +
                "      \"19\": \"Ramban\",\n" +
                "      \"20\": \"Reasi\",\n" +
                "      \"21\": \"Samba\",\n" +
                "      \"22\": \"Shopian\",\n" +
                "      \"01\": \"Srinagar\",\n" +
                "      \"02\": \"Jammu\",\n" +
                "      \"03\": \"Anantnag\",\n" +
                "      \"04\": \"Budgam\",\n" +
                "      \"05\": \"Baramulla\",\n" +
                "      \"06\": \"Doda\",\n" +
                "      \"07\": \"Kargil\",\n" +
                "      \"08\": \"Kathua\",\n" +
                "      \"09\": \"Kupwara\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"KA\": {\n" +
                "     \"Karnataka\": {\n" +
                "      \"10\": \"Chamarajanagar \",\n" +
                "      \"11\": \"Mandya \",\n" +
                "      \"12\": \"Madikeri \",\n" +
                "      \"13\": \"Hassan \",\n" +
                "      \"14\": \"Shivamogga \",\n" +
                "      \"15\": \"Sagara \",\n" +
                "      \"16\": \"Chitradurga \",\n" +
                "      \"17\": \"Davangere \",\n" +
                "      \"18\": \"Chikkamagaluru \",\n" +
                "      \"19\": \"Mangaluru \",\n" +
                "      \"20\": \"Udupi \",\n" +
                "      \"21\": \"Puttur \",\n" +
                "      \"22\": \"Belagavi \",\n" +
                "      \"23\": \"Chikkodi \",\n" +
                "      \"24\": \"Bailhongal \",\n" +
                "      \"25\": \"Dharwad \",\n" +
                "      \"26\": \"Gadag \",\n" +
                "      \"27\": \"Haveri \",\n" +
                "      \"28\": \"Bijapur \",\n" +
                "      \"29\": \"Bagalkote \",\n" +
                "      \"30\": \"Karwar \",\n" +
                "      \"31\": \"Sirsi \",\n" +
                "      \"32\": \"Gulbarga s\",\n" +
                "      \"33\": \"Yadgir \",\n" +
                "      \"34\": \"Ballari \",\n" +
                "      \"35\": \"Hospet \",\n" +
                "      \"36\": \"Raichur \",\n" +
                "      \"37\": \"Koppal \",\n" +
                "      \"38\": \"Bidar \",\n" +
                "      \"39\": \"Bhalki \",\n" +
                "      \"40\": \"Chikkaballapur \",\n" +
                "      \"41\": \"Bengaluru Western Suburbs\",\n" +
                "      \"42\": \"Ramanagaram \",\n" +
                "      \"43\": \"Devanahalli \",\n" +
                "      \"44\": \"Tiptur \",\n" +
                "      \"45\": \"Hunsur \",\n" +
                "      \"46\": \"Sakleshpur \",\n" +
                "      \"47\": \"Honnavar \",\n" +
                "      \"48\": \"Jamkhandi \",\n" +
                "      \"49\": \"Gokak \",\n" +
                "      \"50\": \"Bengaluru Northern Suburbs: Yelahanka \",\n" +
                "      \"51\": \"Bengaluru Southern Suburbs: Electronics City \",\n" +
                "      \"52\": \"Nelamangala, Bengaluru Rural District \",\n" +
                "      \"53\": \"Bengaluru Eastern Suburbs: Krishnarajapuram \",\n" +
                "      \"54\": \"Nagamangala \",\n" +
                "      \"55\": \"Mysuru East \",\n" +
                "      \"56\": \"Basavakalyan \",\n" +
                "      \"57\": \"Shantinagar, Bengaluru Urban District\",\n" +
                "      \"61\": \"Marathahalli, Bengaluru Urban District \",\n" +
                "      \"62\": \"Surathkal, Mangaluru \",\n" +
                "      \"63\": \"Hubli \",\n" +
                "      \"64\": \"Madhugiri\",\n" +
                "      \"65\": \"Dandeli\",\n" +
                "      \"66\": \"Tarikere \",\n" +
                "      \"67\": \"Sedam \",\n" +
                "      \"68\": \"Chintamani\",\n" +
                "      \"69\": \"Ranebennuru\",\n" +
                "      \"70\": \"Bantwal\",\n" +
                "      \"01\": \"Bengaluru Central, Koramangala \",\n" +
                "      \"02\": \"Bengaluru West, Rajajinagar \",\n" +
                "      \"03\": \"Bengaluru East, Indiranagar \",\n" +
                "      \"04\": \"Bengaluru North, Yeshwanthpur \",\n" +
                "      \"05\": \"Bengaluru South, Jayanagar \",\n" +
                "      \"06\": \"Tumakuru \",\n" +
                "      \"07\": \"Kolar \",\n" +
                "      \"08\": \"Kolar Gold Fields \",\n" +
                "      \"09\": \"Mysuru West \"\n" +
                "    }\n" +
                "  },\n" +
                "  \"KL\": {\n" +
                "     \"Kerala\": {\n" +
                "      \"10\": \"Malappuram\",\n" +
                "      \"11\": \"Kozhikode\",\n" +
                "      \"12\": \"Wayanad\",\n" +
                "      \"13\": \"Kannur\",\n" +
                "      \"14\": \"Kasargod\",\n" +
                "      \"15\": \"Kerala State Road Transport Corporation buses\",\n" +
                "      \"16\": \"Attingal\",\n" +
                "      \"17\": \"Muvattupuzha\",\n" +
                "      \"18\": \"Vatakara\",\n" +
                "      \"19\": \"Parassala\",\n" +
                "      \"20\": \"Neyyattinkara\",\n" +
                "      \"21\": \"Nedumangad\",\n" +
                "      \"22\": \"Kazhakkoottam / Thiruvananthapuram\",\n" +
                "      \"23\": \"Karunagapally\",\n" +
                "      \"24\": \"Kottarakara\",\n" +
                "      \"25\": \"Punalur\",\n" +
                "      \"26\": \"Adoor\",\n" +
                "      \"27\": \"Thiruvalla\",\n" +
                "      \"28\": \"Mallappally\",\n" +
                "      \"29\": \"Kayamkulam\",\n" +
                "      \"30\": \"Chengannur\",\n" +
                "      \"31\": \"Mavelikara\",\n" +
                "      \"32\": \"Cherthala\",\n" +
                "      \"33\": \"Changanassery\",\n" +
                "      \"34\": \"Kanjirappally\",\n" +
                "      \"35\": \"Pala\",\n" +
                "      \"36\": \"Vaikom\",\n" +
                "      \"37\": \"Vandiperiyar\",\n" +
                "      \"38\": \"Thodupuzha\",\n" +
                "      \"39\": \"Thripunithura\",\n" +
                "      \"40\": \"Perumbavoor\",\n" +
                "      \"41\": \"Aluva\",\n" +
                "      \"42\": \"North Paravur\",\n" +
                "      \"43\": \"Mattancherry\",\n" +
                "      \"44\": \"Kothamangalam\",\n" +
                "      \"45\": \"Irinjalakuda\",\n" +
                "      \"46\": \"Guruvayur\",\n" +
                "      \"47\": \"Kodungallur\",\n" +
                "      \"48\": \"Wadakkancherry\",\n" +
                "      \"49\": \"Alathur\",\n" +
                "      \"50\": \"Mannarghat\",\n" +
                "      \"51\": \"Ottappalam\",\n" +
                "      \"52\": \"Pattambi\",\n" +
                "      \"53\": \"Perinthalmanna\",\n" +
                "      \"54\": \"Ponnani\",\n" +
                "      \"55\": \"Tirur\",\n" +
                "      \"56\": \"Koyilandy\",\n" +
                "      \"57\": \"Koduvally\",\n" +
                "      \"58\": \"Thalassery\",\n" +
                "      \"59\": \"Thaliparamba\",\n" +
                "      \"60\": \"Kanhangad\",\n" +
                "      \"61\": \"Kunnathur\",\n" +
                "      \"62\": \"Ranni\",\n" +
                "      \"63\": \"Angamaly\",\n" +
                "      \"64\": \"Chalakkudy\",\n" +
                "      \"65\": \"Thirurangadi\",\n" +
                "      \"66\": \"Kuttanadu\",\n" +
                "      \"67\": \"Uzhavoor\",\n" +
                "      \"68\": \"Devikulam\",\n" +
                "      \"69\": \"Nedumkandam\",\n" +
                "      \"70\": \"Chittur\",\n" +
                "      \"71\": \"Nilambur\",\n" +
                "      \"72\": \"Mananthavady\",\n" +
                "      \"73\": \"Sulthan Bathery\",\n" +
                "      \"01\": \"Thiruvananthapuram\",\n" +
                "      \"02\": \"Kollam\",\n" +
                "      \"03\": \"Pathanamthitta\",\n" +
                "      \"04\": \"Alappuzha\",\n" +
                "      \"05\": \"Kottayam\",\n" +
                "      \"06\": \"Idukki\",\n" +
                "      \"07\": \"Ernakulam\",\n" +
                "      \"08\": \"Thrissur\",\n" +
                "      \"09\": \"Palakkad\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"LD\": {\n" +
                "     \"Lakshadweep\": {\n" +
                "      \"01\": \"Kavaratti\",\n" +
                "      \"02\": \"Agatti\",\n" +
                "      \"03\": \"Amini\",\n" +
                "      \"04\": \"Androth\",\n" +
                "      \"05\": \"Kadmat\",\n" +
                "      \"06\": \"Kiltan\",\n" +
                "      \"07\": \"Chetlat\",\n" +
                "      \"08\": \"Kalpeni\",\n" +
                "      \"09\": \"Minicoy\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"MH\": {\n" +
                "     \"Maharashtra\": {\n" +
                "      \"10\": \"Sangli-Miraj-Kupwad\",\n" +
                "      \"11\": \"Satara\",\n" +
                "      \"12\": \"Pune \",\n" +
                "      \"13\": \"Solapur \",\n" +
                "      \"14\": \"Pimpri-Chinchwad\",\n" +
                "      \"15\": \"Nashik \",\n" +
                "      \"16\": \"Ahmednagar District (South)\",\n" +
                "      \"17\": \"Ahmednagar District (North)\",\n" +
                "      \"18\": \"Dhule\",\n" +
                "      \"19\": \"Jalgaon\",\n" +
                "      \"20\": \"Aurangabad \",\n" +
                "      \"21\": \"Jalna \",\n" +
                "      \"22\": \"Parbhani\",\n" +
                "      \"23\": \"Beed\",\n" +
                "      \"24\": \"Latur \",\n" +
                "      \"25\": \"Osmanabad\",\n" +
                "      \"26\": \"Nanded\",\n" +
                "      \"27\": \"Amravati\",\n" +
                "      \"28\": \"Buldhana\",\n" +
                "      \"29\": \"Yavatmal \",\n" +
                "      \"30\": \"Akola \",\n" +
                "      \"31\": \"Nagpur West \",\n" +
                "      \"32\": \"Wardha\",\n" +
                "      \"33\": \"Gadchiroli\",\n" +
                "      \"34\": \"Chandrapur\",\n" +
                "      \"35\": \"Gondia\",\n" +
                "      \"36\": \"Bhandara\",\n" +
                "      \"37\": \"Washim\",\n" +
                "      \"38\": \"Hingoli\",\n" +
                "      \"39\": \"Nandurbar\",\n" +
                "      \"40\": \"Nagpur (Rural)\",\n" +
                "      \"41\": \"Malegaon\",\n" +
                "      \"42\": \"Baramati\",\n" +
                "      \"43\": \"Navi Mumbai \",\n" +
                "      \"44\": \"Ambejogai \",\n" +
                "      \"45\": \"Akluj\",\n" +
                "      \"46\": \"Panvel also MSRTC buses are registered here\",\n" +
                "      \"47\": \"Mumbai North\",\n" +
                "      \"48\": \"Virar\",\n" +
                "      \"49\": \"Nagpur East \",\n" +
                "      \"50\": \"Karad (Satara Rural) \",\n" +
                "      \"51\": \"Nashik Rural\",\n" +
                "      \"52\": \"[Kanwati) \",\n" +
                "      \"53\": \"Nanded South\",\n" +
                "      \"54\": \"Pune South\",\n" +
                "      \"01\": \"Mumbai (South) \",\n" +
                "      \"02\": \"Mumbai (West)\",\n" +
                "      \"03\": \"Mumbai (East) \",\n" +
                "      \"04\": \"Thane. \",\n" +
                "      \"05\": \"Kalyan-Dombivali, Ulhasnagar\",\n" +
                "      \"06\": \"Raigad \",\n" +
                "      \"07\": \"Sindhudurg \",\n" +
                "      \"08\": \"Ratnagiri\",\n" +
                "      \"09\": \"Kolhapur\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"ML\": {\n" +
                "     \"Meghalaya\": {\n" +
                "      \"10\": \"Ri-Bhoi\",\n" +
                "      \"01\": \"ML government vehicles\",\n" +
                "      \"02\": \"ML police vehicles\",\n" +
                "      \"03\": \"Vehicles\",\n" +
                "      \"04\": \"Jaintia Hills\",\n" +
                "      \"05\": \"Shillong\",\n" +
                "      \"06\": \"West Khasi Hills\",\n" +
                "      \"07\": \"East Garo Hills\",\n" +
                "      \"08\": \"West Garo Hills(Tura)\",\n" +
                "      \"09\": \"South Garo Hills\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"MN\": {\n" +
                "     \"Manipur\": {\n" +
                "      \"01\": \"Imphal West\",\n" +
                "      \"02\": \"Churachandpur\",\n" +
                "      \"03\": \"Kangpokpi\",\n" +
                "      \"04\": \"Thoubal\",\n" +
                "      \"05\": \"Bishnupur\",\n" +
                "      \"06\": \"Imphal East\",\n" +
                "      \"07\": \"Ukhrul\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"MP\": {\n" +
                "     \"Madhya Pradesh\": {\n" +
                "      \"10\": \"Kahrgone (west Nimar)\",\n" +
                "      \"11\": \"Dhar\",\n" +
                "      \"12\": \"Khandwa (East Nimar)\",\n" +
                "      \"13\": \"Ujjain\",\n" +
                "      \"14\": \"Mandsaur\",\n" +
                "      \"15\": \"Sagar\",\n" +
                "      \"16\": \"Chhatarpur\",\n" +
                "      \"17\": \"Rewa\",\n" +
                "      \"18\": \"Shahdol\",\n" +
                "      \"19\": \"Satna\",\n" +
                "      \"20\": \"Jabalpur\",\n" +
                "      \"21\": \"Katni\",\n" +
                "      \"22\": \"Seoni\",\n" +
                "      \"23\": \"Raipur\",\n" +
                "      \"24\": \"Durg\",\n" +
                "      \"25\": \"Jagdalpur (not in use)\",\n" +
                "      \"26\": \"Bilaspur (not in use)\",\n" +
                "      \"27\": \"Ambikapur (not in use)\",\n" +
                "      \"28\": \"Chhindwara\",\n" +
                "      \"29\": \"Rajnandgaon(not in use)\",\n" +
                "      \"30\": \"Bhind\",\n" +
                "      \"31\": \"Sheopur\",\n" +
                "      \"32\": \"Datia\",\n" +
                "      \"33\": \"Shivpuri\",\n" +
                "      \"34\": \"Damoh\",\n" +
                "      \"35\": \"Panna\",\n" +
                "      \"36\": \"Tikamgarh\",\n" +
                "      \"37\": \"Sehore\",\n" +
                "      \"38\": \"Raisen\",\n" +
                "      \"39\": \"Rajgarh\",\n" +
                "      \"40\": \"Vidisha\",\n" +
                "      \"41\": \"Dewas\",\n" +
                "      \"42\": \"Shajapur\",\n" +
                "      \"43\": \"Ratlam\",\n" +
                "      \"44\": \"Neemuch\",\n" +
                "      \"45\": \"Jhabua\",\n" +
                "      \"46\": \"Badwani\",\n" +
                "      \"47\": \"Harda\",\n" +
                "      \"48\": \"Betul\",\n" +
                "      \"49\": \"Narsinghpur\",\n" +
                "      \"50\": \"Balaghat\",\n" +
                "      \"51\": \"Mandla\",\n" +
                "      \"52\": \"Dindori\",\n" +
                "      \"53\": \"Sidhi\",\n" +
                "      \"54\": \"Umaria\",\n" +
                "      \"65\": \"Anuppur\",\n" +
                "      \"66\": \"Singrauli (Waidhan)\",\n" +
                "      \"67\": \"Ashoknagar\",\n" +
                "      \"68\": \"Burhanpur\",\n" +
                "      \"69\": \"Alirajpur\",\n" +
                "      \"70\": \"Agar / Malwa\",\n" +
                "      \"01\": \"State Governors Vehicle\",\n" +
                "      \"02\": \"MP Government Vehicles\",\n" +
                "      \"03\": \"MP Police Vehicle\",\n" +
                "      \"04\": \"Bhopal\",\n" +
                "      \"05\": \"Hoshangabad\",\n" +
                "      \"06\": \"Morena\",\n" +
                "      \"07\": \"Gwalior\",\n" +
                "      \"08\": \"Guna\",\n" +
                "      \"09\": \"Indore\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"MZ\": {\n" +
                "     \"Mizoram\": {\n" +
                "      \"01\": \"Aizawl\",\n" +
                "      \"02\": \"Lunglei\",\n" +
                "      \"03\": \"Saiha\",\n" +
                "      \"04\": \"Champhai\",\n" +
                "      \"05\": \"Kolasib\",\n" +
                "      \"06\": \"Serchhip\",\n" +
                "      \"07\": \"Lawngtlai\",\n" +
                "      \"08\": \"Mamit\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"NL\": {\n" +
                "     \"Nagaland\": {\n" +
                "      \"01\": \"Kohima\",\n" +
                "      \"02\": \"Mokokchung\",\n" +
                "      \"03\": \"Tuensang\",\n" +
                "      \"04\": \"Mon\",\n" +
                "      \"05\": \"Wokha\",\n" +
                "      \"06\": \"Zunheboto\",\n" +
                "      \"07\": \"Dimapur\",\n" +
                "      \"08\": \"Phek\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"OD\": {\n" +
                "     \"Odisha\": {\n" +
                "      \"10\": \"Koraput\",\n" +
                "      \"11\": \"Mayurbhanj\",\n" +
                "      \"12\": \"Phulabani Khandamal\",\n" +
                "      \"13\": \"Puri\",\n" +
                "      \"14\": \"Rourkela\",\n" +
                "      \"15\": \"Sambalpur\",\n" +
                "      \"16\": \"Sundergarh\",\n" +
                "      \"17\": \"Baragarh\",\n" +
                "      \"18\": \"Rayagada\",\n" +
                "      \"19\": \"Angul\",\n" +
                "      \"20\": \"Gajapati\",\n" +
                "      \"21\": \"Jagatsinghpur\",\n" +
                "      \"22\": \"Bhadrak\",\n" +
                "      \"23\": \"Jharsuguda\",\n" +
                "      \"24\": \"Nabarangpur\",\n" +
                "      \"25\": \"Nayagarh\",\n" +
                "      \"26\": \"Nuapada\",\n" +
                "      \"27\": \"Boudh\",\n" +
                "      \"28\": \"Debagarh\",\n" +
                "      \"29\": \"Kendrapara\",\n" +
                "      \"30\": \"Malkangiri\",\n" +
                "      \"31\": \"Subarnapur\",\n" +
                "      \"32\": \"Bhanjanagar\",\n" +
                "      \"33\": \"Bhubaneswar-II\",\n" +
                "      \"34\": \"Jajpur\",\n" +
                "      \"35\": \"Talcher\",\n" +
                "      \"01\": \"Balasore\",\n" +
                "      \"02\": \"Bhubaneswar-I\",\n" +
                "      \"03\": \"Bolangir\",\n" +
                "      \"04\": \"Chandikhol\",\n" +
                "      \"05\": \"Cuttack\",\n" +
                "      \"06\": \"Dhenkanal\",\n" +
                "      \"07\": \"Ganjam\",\n" +
                "      \"08\": \"Kalahandi\",\n" +
                "      \"09\": \"Keonjhar\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"PB\": {\n" +
                "     \"Punjab\": {\n" +
                "      \"10\": \"Ludhiana\",\n" +
                "      \"11\": \"Patiala (city)\",\n" +
                "      \"12\": \"Ropar\",\n" +
                "      \"13\": \"Sangrur\",\n" +
                "      \"14\": \"Ajnala\",\n" +
                "      \"15\": \"Abohar\",\n" +
                "      \"16\": \"Anandpur Sahib\",\n" +
                "      \"17\": \"Baba Bakala\",\n" +
                "      \"18\": \"Batala\",\n" +
                "      \"19\": \"Barnala\",\n" +
                "      \"20\": \"Balachaur\",\n" +
                "      \"21\": \"Dasuya\",\n" +
                "      \"22\": \"Fazilka\",\n" +
                "      \"23\": \"Fatehgarh Sahib\",\n" +
                "      \"24\": \"Garhshankar\",\n" +
                "      \"25\": \"Jagraon\",\n" +
                "      \"26\": \"Khanna\",\n" +
                "      \"27\": \"Kharar\",\n" +
                "      \"28\": \"Malerkotla\",\n" +
                "      \"29\": \"Moga\",\n" +
                "      \"30\": \"Muktsar\",\n" +
                "      \"31\": \"Mansa\",\n" +
                "      \"32\": \"Nawanshahar\",\n" +
                "      \"33\": \"Nakodar\",\n" +
                "      \"34\": \"Nabha (Patiala South West)\",\n" +
                "      \"35\": \"Pathankot\",\n" +
                "      \"36\": \"Phagwara\",\n" +
                "      \"37\": \"Phillaur\",\n" +
                "      \"38\": \"Patti\",\n" +
                "      \"39\": \"Rajpura (Patiala North)\",\n" +
                "      \"40\": \"Rampura Phul\",\n" +
                "      \"41\": \"Sultanpur Lodhi\",\n" +
                "      \"42\": \"Samana (Patiala East)\",\n" +
                "      \"43\": \"Samrala\",\n" +
                "      \"44\": \"Sunam\",\n" +
                "      \"45\": \"Talwandi Sabo\",\n" +
                "      \"46\": \"Tarn Taran\",\n" +
                "      \"47\": \"Zira\",\n" +
                "      \"48\": \"Amloh (Patiala West)\",\n" +
                "      \"49\": \"Khamanon\",\n" +
                "      \"50\": \"Budhlada\",\n" +
                "      \"51\": \"Jhunir / Sardulgarh\",\n" +
                "      \"52\": \"Bassi Pathana\",\n" +
                "      \"53\": \"Malout\",\n" +
                "      \"54\": \"Mukerian\",\n" +
                "      \"55\": \"Payal\",\n" +
                "      \"56\": \"Raikot\",\n" +
                "      \"57\": \"Bhulath\",\n" +
                "      \"58\": \"Dera Baba Nanak\",\n" +
                "      \"59\": \"Dhuri\",\n" +
                "      \"60\": \"Gidderbaha\",\n" +
                "      \"61\": \"Jalalabad\",\n" +
                "      \"62\": \"Jaitu\",\n" +
                "      \"63\": \"Khadoor Sahib\",\n" +
                "      \"64\": \"Moonak\",\n" +
                "      \"65\": \"Mohali\",\n" +
                "      \"66\": \"Nihal Singh Wala\",\n" +
                "      \"67\": \"Shahkot\",\n" +
                "      \"68\": \"Dhar Kalan (District Pathankot)\",\n" +
                "      \"69\": \"Bagha Purana\",\n" +
                "      \"70\": \"Dera Bassi\",\n" +
                "      \"71\": \"Chamkaur Sahib\",\n" +
                "      \"72\": \"Pattran (Patiala East)\",\n" +
                "      \"73\": \"Tappa Mandi\",\n" +
                "      \"74\": \"Nangal\",\n" +
                "      \"75\": \"Lehragaga\",\n" +
                "      \"76\": \"Ahmedgarh\",\n" +
                "      \"77\": \"Guru Har Sahai\",\n" +
                "      \"01\": \"Chandigarh taxi vehicles from Punjab\",\n" +
                "      \"02\": \"Amritsar\",\n" +
                "      \"03\": \"Bathinda\",\n" +
                "      \"04\": \"Faridkot\",\n" +
                "      \"05\": \"Ferozepur\",\n" +
                "      \"06\": \"Gurdaspur\",\n" +
                "      \"07\": \"Hoshiarpur\",\n" +
                "      \"08\": \"Jalandhar\",\n" +
                "      \"09\": \"Kapurthala\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"PY\": {\n" +
                "     \"Puducherry\": {\n" +
                "      \"01\": \"Puducherry\",\n" +
                "      \"02\": \"Karaikal\",\n" +
                "      \"03\": \"Mahe\",\n" +
                "      \"04\": \"Yanam\",\n" +
                "      \"05\": \"Oulgaret\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"RJ\": {\n" +
                "     \"Rajasthan\": {\n" +
                "      \"10\": \"Churu\",\n" +
                "      \"11\": \"Dholpur\",\n" +
                "      \"12\": \"Dungarpur\",\n" +
                "      \"13\": \"Sri Ganganagar\",\n" +
                "      \"14\": \"Jaipur South\",\n" +
                "      \"15\": \"Jaisalmer\",\n" +
                "      \"16\": \"Jalore\",\n" +
                "      \"17\": \"Jhalawar\",\n" +
                "      \"18\": \"Jhunjhunu\",\n" +
                "      \"19\": \"Jodhpur\",\n" +
                "      \"20\": \"Kota\",\n" +
                "      \"21\": \"Nagaur\",\n" +
                "      \"22\": \"Pali\",\n" +
                "      \"23\": \"Sikar\",\n" +
                "      \"24\": \"Sirohi\",\n" +
                "      \"25\": \"Sawai Madhopur\",\n" +
                "      \"26\": \"Tonk\",\n" +
                "      \"27\": \"UDAIPUR-1\",\n" +
                "      \"28\": \"Baran\",\n" +
                "      \"29\": \"Dausa\",\n" +
                "      \"30\": \"Rajsamand\",\n" +
                "      \"31\": \"Hanumangarh\",\n" +
                "      \"32\": \"Kotputli (Jaipur)\",\n" +
                "      \"33\": \"Ramganj Mandi (Kota)\",\n" +
                "      \"34\": \"Karauli\",\n" +
                "      \"35\": \"Pratapgarh\",\n" +
                "      \"36\": \"Beawar (Ajmer)\",\n" +
                "      \"37\": \"Didwana (Nagaur)\",\n" +
                "      \"38\": \"Abu Road (Sirohi)\",\n" +
                "      \"39\": \"Balotra (Barmer)\",\n" +
                "      \"40\": \"Bhiwadi (Alwar)\",\n" +
                "      \"41\": \"Rambaag\",\n" +
                "      \"42\": \"Kishangarh (Ajmer)\",\n" +
                "      \"43\": \"Phalodi (Jodhpur)\",\n" +
                "      \"44\": \"Sujangarh (Churu)\",\n" +
                "      \"45\": \"Jaipur North\",\n" +
                "      \"46\": \"Bhinmal (Jalore)\",\n" +
                "      \"47\": \"Dudu (Jaipur)\",\n" +
                "      \"48\": \"Kekri (Ajmer)\",\n" +
                "      \"49\": \"Nohar (Hanumangarh)\",\n" +
                "      \"50\": \"Nokha (Bikaner)\",\n" +
                "      \"51\": \"Shahpura (Bhilwara)\",\n" +
                "      \"59\": \"Shahpura (Jaipur)\",\n" +
                "      \"01\": \"Ajmer\",\n" +
                "      \"02\": \"Alwar\",\n" +
                "      \"03\": \"Banswara\",\n" +
                "      \"04\": \"Barmer\",\n" +
                "      \"05\": \"Bharatpur\",\n" +
                "      \"06\": \"Bhilwara\",\n" +
                "      \"07\": \"Bikaner\",\n" +
                "      \"08\": \"Bundi\",\n" +
                "      \"09\": \"Chittaurgarh\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"SK\": {\n" +
                "     \"Sikkim\": {\n" +
                "      \"01\": \"Gangtok East Sikkim\",\n" +
                "      \"02\": \"Gyalshing West Sikkim\",\n" +
                "      \"03\": \"Mangan North Sikkim\",\n" +
                "      \"04\": \"Jorethang South Sikkim\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"TN\": {\n" +
                "     \"Tamil Nadu\": {\n" +
                "      \"10\": \"Chennai South West (Virugambakkam)\",\n" +
                "      \"11\": \"Chennai Suburban South (Tambaram)\",\n" +
                "      \"12\": \"Chennai Suburban (Poonamallee)\",\n" +
                "      \"13\": \"Chennai Suburban North Central (Ambattur)\",\n" +
                "      \"14\": \"Chennai Suburban South East Sholinganallur\",\n" +
                "      \"15\": \"Ulundurpet\",\n" +
                "      \"16\": \"Tindivanam\",\n" +
                "      \"18\": \"Chennai Suburban North (Red Hills\",\n" +
                "      \"19\": \"Chengalpattu\",\n" +
                "      \"20\": \"Tiruvallur\",\n" +
                "      \"21\": \"Kanchipuram\",\n" +
                "      \"22\": \"Chennai Alandur\",\n" +
                "      \"23\": \"Vellore\",\n" +
                "      \"24\": \"Krishnagiri\",\n" +
                "      \"25\": \"Thiruvannamalai District\",\n" +
                "      \"27\": \"Salem District (Not In Use)\",\n" +
                "      \"28\": \"Namakkal North\",\n" +
                "      \"29\": \"Dharmapuri\",\n" +
                "      \"30\": \"Salem West\",\n" +
                "      \"31\": \"Cuddalore\",\n" +
                "      \"32\": \"Villupuram\",\n" +
                "      \"33\": \"Erode East\",\n" +
                "      \"34\": \"Thiruchengode\",\n" +
                "      \"36\": \"Gobichettipalayam\",\n" +
                "      \"37\": \"Coimbatore South\",\n" +
                "      \"38\": \"Coimbatore North\",\n" +
                "      \"39\": \"Tirupur\",\n" +
                "      \"40\": \"Mettupalayam\",\n" +
                "      \"41\": \"Pollachi\",\n" +
                "      \"42\": \"Tirupur South\",\n" +
                "      \"43\": \"Ooty\",\n" +
                "      \"45\": \"Tiruchirapalli East\",\n" +
                "      \"46\": \"Perambalur\",\n" +
                "      \"47\": \"Karur\",\n" +
                "      \"48\": \"Srirangam\",\n" +
                "      \"49\": \"Thanjavur\",\n" +
                "      \"50\": \"Tiruvarur\",\n" +
                "      \"51\": \"Nagapattinam\",\n" +
                "      \"52\": \"Sankagiri\",\n" +
                "      \"54\": \"Salem East\",\n" +
                "      \"55\": \"Pudukottai\",\n" +
                "      \"56\": \"Perundurai\",\n" +
                "      \"57\": \"Dindigul\",\n" +
                "      \"58\": \"Madurai South\",\n" +
                "      \"59\": \"Madurai North\",\n" +
                "      \"60\": \"Theni\",\n" +
                "      \"61\": \"Ariyalur\",\n" +
                "      \"63\": \"Sivaganga district\",\n" +
                "      \"64\": \"Madurai Central\",\n" +
                "      \"65\": \"Ramanathapuram\",\n" +
                "      \"66\": \"Coimbatore Central\",\n" +
                "      \"67\": \"Virudhunagar\",\n" +
                "      \"68\": \"Kumbakonam\",\n" +
                "      \"69\": \"Thoothukudi\",\n" +
                "      \"70\": \"Hosur\",\n" +
                "      \"72\": \"Tirunelveli\",\n" +
                "      \"73\": \"Ranipet\",\n" +
                "      \"74\": \"Nagercoil\",\n" +
                "      \"75\": \"Marthandam\",\n" +
                "      \"76\": \"Tenkasi\",\n" +
                "      \"77\": \"Attur\",\n" +
                "      \"78\": \"Dharapuram\",\n" +
                "      \"79\": \"Sankarankovil\",\n" +
                "      \"81\": \"Tiruchirapalli East\",\n" +
                "      \"82\": \"Mayiladuthurai\",\n" +
                "      \"83\": \"Vaniyambadi\",\n" +
                "      \"84\": \"Srivilliputhur\",\n" +
                "      \"85\": \"Chennai Manapakkam\",\n" +
                "      \"86\": \"Erode West\",\n" +
                "      \"87\": \"Sriperumbudur\",\n" +
                "      \"88\": \"Namakkal South\",\n" +
                "      \"90\": \"Salem South\",\n" +
                "      \"91\": \"Chidambaram\",\n" +
                "      \"92\": \"Thiruchendur\",\n" +
                "      \"93\": \"Mettur\",\n" +
                "      \"94\": \"Palani\",\n" +
                "      \"95\": \"Sivakasi\",\n" +
                "      \"96\": \"Kovilpatti\",\n" +
                "      \"99\": \"Coimbatore \u2013 West\",\n" +
                "      \"01\": \"Chennai Central\",\n" +
                "      \"02\": \"Chennai Anna Nagar\",\n" +
                "      \"03\": \"Chennai Tondiarpet\",\n" +
                "      \"04\": \"Chennai Royapuram\",\n" +
                "      \"05\": \"Chennai Kolathur\",\n" +
                "      \"06\": \"Chennai Mandavelli\",\n" +
                "      \"07\": \"Chennai Tiruvanmiyur\",\n" +
                "      \"09\": \"Chennai West & South East (K. K. Nagar)\",\n" +
                "      \"15Z\": \"Kallakurichi\",\n" +
                "      \"16Z\": \"Gingee\",\n" +
                "      \"18Y\": \"Gummidipoondi\",\n" +
                "      \"20X\": \"Thiruthani\",\n" +
                "      \"23T\": \"Gudiyatham\",\n" +
                "      \"30W\": \"Omalur\",\n" +
                "      \"31Z\": \"Panruti\",\n" +
                "      \"36W\": \"Bhavani\",\n" +
                "      \"36Z\": \"Sathyamangalam\",\n" +
                "      \"37Z\": \"Sulur\",\n" +
                "      \"39Z\": \"Avinashi\",\n" +
                "      \"41W\": \"Valparai\",\n" +
                "      \"42Y\": \"Kangayam\",\n" +
                "      \"45Z\": \"Manaparai\",\n" +
                "      \"48X\": \"Lalgudi\",\n" +
                "      \"48Z\": \"Thuraiyur\",\n" +
                "      \"50Z\": \"Mannargudi\",\n" +
                "      \"63Z\": \"Karaikudi\",\n" +
                "      \"67W\": \"Aruppukottai\",\n" +
                "      \"73Z\": \"Arakkonam\",\n" +
                "      \"77Z\": \"Valapadi\",\n" +
                "      \"78Z\": \"Udumalpet\",\n" +
                "      \"82Z\": \"Sirkazhi\",\n" +
                "      \"83Z\": \"Ambur\",\n" +
                "      \"88Z\": \"Paramathi Velur\",\n" +
                "      \"91Y\": \"Neyveli\",\n" +
                "      \"91Z\": \"Virudhachalam\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"TR\": {\n" +
                "     \"Tripura\": {\n" +
                "      \"01\": \"Agartala\",\n" +
                "      \"02\": \"Kailasahar\",\n" +
                "      \"03\": \"Udaipur\",\n" +
                "      \"04\": \"Ambassa\",\n" +
                "      \"05\": \"Dharmanagar\",\n" +
                "      \"06\": \"Khowai\",\n" +
                "      \"07\": \"Sepahijala\",\n" +
                "      \"08\": \"Santirbazar\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"TS\": {\n" +
                "     \"Telangana\": {\n" +
                "      \"10\": \"Hyderabad North (Secunderabad)\",\n" +
                "      \"11\": \"Hyderabad East (Malakpet)\",\n" +
                "      \"12\": \"Hyderabad South (Kishanbagh)\",\n" +
                "      \"13\": \"Hyderabad West (Tolichowki)\",\n" +
                "      \"14\": \"Hyderabad (reserved)\",\n" +
                "      \"15\": \"Sangareddy\",\n" +
                "      \"16\": \"Nizamabad\",\n" +
                "      \"17\": \"Kamareddy\",\n" +
                "      \"18\": \"Nirmal\",\n" +
                "      \"19\": \"Mancherial\",\n" +
                "      \"20\": \"Asifabad (Komaram Bheem)\",\n" +
                "      \"21\": \"Jagtial\",\n" +
                "      \"22\": \"Peddapalli\",\n" +
                "      \"23\": \"Sircilla\",\n" +
                "      \"24\": \"Warangal (rural)\",\n" +
                "      \"25\": \"Jayashankar\",\n" +
                "      \"26\": \"Mahabubabad\",\n" +
                "      \"27\": \"Jangaon\",\n" +
                "      \"28\": \"Bhadradri\",\n" +
                "      \"29\": \"Suryapet\",\n" +
                "      \"30\": \"Yadadri\",\n" +
                "      \"31\": \"Nagarkurnool\",\n" +
                "      \"32\": \"Wanaparthy\",\n" +
                "      \"33\": \"Gadwal\",\n" +
                "      \"34\": \"Vikarabad\",\n" +
                "      \"35\": \"Medak\",\n" +
                "      \"36\": \"Siddipet\",\n" +
                "      \"01\": \"Adilabad\",\n" +
                "      \"02\": \"Karimnagar\",\n" +
                "      \"03\": \"Warangal\",\n" +
                "      \"04\": \"Khammam\",\n" +
                "      \"05\": \"Nalgonda\",\n" +
                "      \"06\": \"Mahbubnagar\",\n" +
                "      \"07\": \"Ranga Reddy\",\n" +
                "      \"08\": \"Medchal\",\n" +
                "      \"09\": \"Hyderabad Central (Khairtabad)\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"UK\": {\n" +
                "     \"Uttarakhand\": {\n" +
                "      \"10\": \"Uttarkashi\",\n" +
                "      \"11\": \"Chamoli Gopeshwar\",\n" +
                "      \"12\": \"Pauri\",\n" +
                "      \"13\": \"Rudraprayag\",\n" +
                "      \"14\": \"Rishikesh\",\n" +
                "      \"15\": \"Kotdwar\",\n" +
                "      \"16\": \"Vikasnagar\",\n" +
                "      \"17\": \"Roorkee\",\n" +
                "      \"18\": \"Kashipur\",\n" +
                "      \"01\": \"Almora\",\n" +
                "      \"02\": \"Bageshwar\",\n" +
                "      \"03\": \"Champawat\",\n" +
                "      \"04\": \"Nainital\",\n" +
                "      \"05\": \"Pithoragarh\",\n" +
                "      \"06\": \"Rudrapur\",\n" +
                "      \"07\": \"Dehradun\",\n" +
                "      \"08\": \"Haridwar\",\n" +
                "      \"09\": \"Tehri\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"UP\": {\n" +
                "     \"Uttar Pradesh\": {\n" +
                "      \"11\": \"Saharanpur\",\n" +
                "      \"12\": \"Muzaffarnagar\",\n" +
                "      \"13\": \"Bulandshahar\",\n" +
                "      \"14\": \"Ghaziabad\",\n" +
                "      \"15\": \"Meerut\",\n" +
                "      \"16\": \"Gautam Budh Nagar/Noida\",\n" +
                "      \"17\": \"Baghpat\",\n" +
                "      \"19\": \"Shamli\",\n" +
                "      \"20\": \"Bijnor\",\n" +
                "      \"21\": \"Moradabad\",\n" +
                "      \"22\": \"Rampur \",\n" +
                "      \"23\": \"Amroha\",\n" +
                "      \"24\": \"Badaun\",\n" +
                "      \"25\": \"Bareilly\",\n" +
                "      \"26\": \"Pilibhit\",\n" +
                "      \"27\": \"Shahjahanpur\",\n" +
                "      \"28\": \"Ayodhya\",\n" +
                "      \"30\": \"Hardoi\",\n" +
                "      \"31\": \"Lakhimpur Kheri\",\n" +
                "      \"32\": \"Lucknow\",\n" +
                "      \"33\": \"Raebareli\",\n" +
                "      \"34\": \"Sitapur\",\n" +
                "      \"35\": \"Unnao\",\n" +
                "      \"36\": \"Amethi\",\n" +
                "      \"37\": \"Hapur\",\n" +
                "      \"38\": \"Sambhal district\",\n" +
                "      \"40\": \"Bahraich\",\n" +
                "      \"41\": \"Barabanki\",\n" +
                "      \"42\": \"Faizabad\",\n" +
                "      \"43\": \"Gonda\",\n" +
                "      \"44\": \"Sultanpur\",\n" +
                "      \"45\": \"Ambedkar Nagar\",\n" +
                "      \"46\": \"Shravasti\",\n" +
                "      \"47\": \"Balrampur\",\n" +
                "      \"50\": \"Azamgarh\",\n" +
                "      \"51\": \"Basti\",\n" +
                "      \"52\": \"Deoria\",\n" +
                "      \"53\": \"Gorakhpur\",\n" +
                "      \"54\": \"Mau\",\n" +
                "      \"55\": \"Siddharth Nagar\",\n" +
                "      \"56\": \"Maharajganj\",\n" +
                "      \"57\": \"Kushinagar\",\n" +
                "      \"58\": \"Sant Kabir Nagar\",\n" +
                "      \"60\": \"Ballia\",\n" +
                "      \"61\": \"Ghazipur\",\n" +
                "      \"62\": \"Jaunpur\",\n" +
                "      \"63\": \"Mirzapur\",\n" +
                "      \"64\": \"Sonbhadra\",\n" +
                "      \"65\": \"Varanasi\",\n" +
                "      \"66\": \"Bhadohi\",\n" +
                "      \"67\": \"Chandauli\",\n" +
                "      \"70\": \"Allahabad\",\n" +
                "      \"71\": \"Fatehpur\",\n" +
                "      \"72\": \"Pratapgarh\",\n" +
                "      \"73\": \"Kaushambi\",\n" +
                "      \"74\": \"Kannauj\",\n" +
                "      \"75\": \"Etawah\",\n" +
                "      \"76\": \"Farrukhabad\",\n" +
                "      \"77\": \"Kanpur Dehat (rural)\",\n" +
                "      \"78\": \"Kanpur Nagar (urban)\",\n" +
                "      \"79\": \"Auraiya\",\n" +
                "      \"80\": \"Agra\",\n" +
                "      \"81\": \"Aligarh\",\n" +
                "      \"82\": \"Etah\",\n" +
                "      \"83\": \"Firozabad\",\n" +
                "      \"84\": \"Mainpuri\",\n" +
                "      \"85\": \"Mathura\",\n" +
                "      \"86\": \"Hathras\",\n" +
                "      \"87\": \"Kasganj\",\n" +
                "      \"90\": \"Banda\",\n" +
                "      \"91\": \"Hamirpur\",\n" +
                "      \"92\": \"Jalaun\",\n" +
                "      \"93\": \"Jhansi\",\n" +
                "      \"94\": \"Lalitpur\",\n" +
                "      \"95\": \"Mahoba\",\n" +
                "      \"96\": \"Chitrakoot\"\n" +
                "    }\n" +
                "  },\n" +
                "  \"WB\": {\n" +
                "     \"West Bengal\": {\n" +
                "      \"10\": \"Kolkata New Town \",\n" +
                "      \"11\": \"Howrah\",\n" +
                "      \"12\": \"Howrah\",\n" +
                "      \"13\": \"Uluberia \",\n" +
                "      \"14\": \"Uluberia \",\n" +
                "      \"15\": \"Hugli-Chuchura\",\n" +
                "      \"16\": \"Hugli-Chuchura\",\n" +
                "      \"17\": \"Hooghly Srirampur\",\n" +
                "      \"18\": \"Hooghly Srirampur \",\n" +
                "      \"19\": \"Alipore\",\n" +
                "      \"20\": \"Alipore \",\n" +
                "      \"23\": \"Barrackpore \",\n" +
                "      \"24\": \"Barrackpore \",\n" +
                "      \"25\": \"Barasat \",\n" +
                "      \"26\": \"Barasat \",\n" +
                "      \"27\": \"Bangaon \",\n" +
                "      \"28\": \"Bangaon \",\n" +
                "      \"29\": \"Tamluk \",\n" +
                "      \"30\": \"Tamluk \",\n" +
                "      \"31\": \"Contai \",\n" +
                "      \"32\": \"Contai \",\n" +
                "      \"33\": \"Midnapur \",\n" +
                "      \"34\": \"Midnapur \",\n" +
                "      \"36\": \"Midnapur\",\n" +
                "      \"37\": \"Asansol \",\n" +
                "      \"38\": \"Asansol \",\n" +
                "      \"39\": \"Durgapur \",\n" +
                "      \"40\": \"Durgapur \",\n" +
                "      \"41\": \"Burdwan \",\n" +
                "      \"42\": \"Burdwan \",\n" +
                "      \"43\": \"Kalna \",\n" +
                "      \"44\": \"Asansol\",\n" +
                "      \"45\": \"Asansol\",\n" +
                "      \"46\": \" Kalna \",\n" +
                "      \"47\": \"Bolpur \",\n" +
                "      \"48\": \"Bolpur \",\n" +
                "      \"49\": \"Jhargram \",\n" +
                "      \"50\": \"Jhargram \",\n" +
                "      \"51\": \"Krishnanagar \",\n" +
                "      \"52\": \"Krishnanagar \",\n" +
                "      \"53\": \"Birbhum \",\n" +
                "      \"54\": \"Birbhum \",\n" +
                "      \"55\": \"Purulia \",\n" +
                "      \"56\": \"Purulia \",\n" +
                "      \"57\": \"Murshidabad \",\n" +
                "      \"58\": \"Murshidabad \",\n" +
                "      \"59\": \"Raiganj \",\n" +
                "      \"60\": \"Raiganj \",\n" +
                "      \"61\": \"Balurghat \",\n" +
                "      \"62\": \"Balurghat \",\n" +
                "      \"63\": \"Cooch Behar \",\n" +
                "      \"64\": \"Cooch Behar \",\n" +
                "      \"65\": \"Malda \",\n" +
                "      \"66\": \"Malda \",\n" +
                "      \"67\": \"Bankura \",\n" +
                "      \"68\": \"Bankura \",\n" +
                "      \"69\": \"Alipurduar \",\n" +
                "      \"70\": \"Alipurduar \",\n" +
                "      \"71\": \"Jalpaiguri \",\n" +
                "      \"72\": \"Jalpaiguri \",\n" +
                "      \"73\": \"Siliguri \",\n" +
                "      \"74\": \"Siliguri \",\n" +
                "      \"76\": \"Darjeeling \",\n" +
                "      \"77\": \"Darjeeling\",\n" +
                "      \"78\": \"Kalimpong \",\n" +
                "      \"79\": \"Kalimpong \",\n" +
                "      \"82\": \"Raghunathpur \",\n" +
                "      \"85\": \"Mathabhanga RTO \",\n" +
                "      \"86\": \"Mathabhanga RTO \",\n" +
                "      \"87\": \"Bishnupur \",\n" +
                "      \"88\": \"Bishnupur \",\n" +
                "      \"89\": \"Kalyani \",\n" +
                "      \"90\": \"Kalyani \",\n" +
                "      \"91\": \"Islampur \",\n" +
                "      \"92\": \"Islampur \",\n" +
                "      \"93\": \"Jangipur, West Bengal\",\n" +
                "      \"94\": \"Jangipur, West Bengal\",\n" +
                "      \"96\": \"Baruipur \",\n" +
                "      \"01\": \"Kolkata \",\n" +
                "      \"02\": \"Kolkata \",\n" +
                "      \"03\": \"Kolkata Beltala \",\n" +
                "      \"04\": \"Kolkata Beltala \",\n" +
                "      \"05\": \"Kolkata Kasba \",\n" +
                "      \"06\": \"Kolkata Kasba \",\n" +
                "      \"07\": \"Kolkata Salt Lake \",\n" +
                "      \"08\": \"Kolkata Salt Lake \",\n" +
                "      \"09\": \"Kolkata New Town \"\n" +
                "    }\n" +
                "  }\n" +
                "}";
        // Any exception in parsing or casting is caught, printed and otherwise ignored. The screen
        // then shows whatever states were added before the failure, possibly none, with no message
        // to the user.
        try {
            // Passing the raw HashMap.class makes Gson read the top level as a map from String
            // keys to Object values. Nested JSON objects come back as Gson's own Map
            // implementation, which is why the loops below cast values to Map. Because the top
            // level is a HashMap, states come out in an order set by hashing, not in the order of
            // the text. A state code repeated at the top level makes Gson's map reading throw,
            // which the catch below handles, leaving both lists empty.
            HashMap<String, Object> map = new Gson().fromJson(strData, HashMap.class);
            // One pass per state code, and each pass produces exactly one model, which is added to
            // both lists at the end of the pass.
            for (Map.Entry<String, Object> stringObjectEntry : map.entrySet()) {
                // A new model per state, so each row in the list holds its own object.
                RTOCodeModel model = new RTOCodeModel();
                // The top-level key becomes the code sent on tap, for example WB for West Bengal.
                model.state_code = stringObjectEntry.getKey();
                // The state's value is cast to a Map without a check; if it were not an object,
                // the cast would throw ClassCastException and the catch below would end parsing.
                // The object normally has a single key. If it had several, each pass would
                // overwrite state_name and city_data, so the model would keep only the last one
                // read.
                for (Map.Entry<String, Object> entryObj : ((Map<String, Object>) stringObjectEntry.getValue()).entrySet()) {
                    // The display name is the only key of the state's object, for example Tamil
                    // Nadu under TN; this is the text the search compares against besides the
                    // code.
                    model.state_name = entryObj.getKey();
                    // The inner object maps each code string to a place name. This cast, too, is
                    // unchecked.
                    Map<String, String> cityObj = ((Map<String, String>) entryObj.getValue());
                    // A fresh list per state, so no two models share a city list.
                    List<CityModel> city_data = new ArrayList<>();
                    // Cities come out in the iteration order of the nested map Gson built. Gson's
                    // nested maps keep insertion order, so this is the order of the text: for AP,
                    // codes 10 to 37 come before 01 to 09.
                    for (Map.Entry<String, String> cityS : cityObj.entrySet()) {
                        CityModel cityModel = new CityModel();
                        // Concatenating with an empty string yields the key as a String. JSON keys
                        // are strings already, so 01 stays 01 with its leading zero, and 15Z keeps
                        // its letter.
                        cityModel.city_code = cityS.getKey() + "";
                        // Names are stored as written, including any leading or trailing spaces,
                        // such as in " Shimla", because nothing here trims them.
                        cityModel.city_name = cityS.getValue() + "";
                        city_data.add(cityModel);
                    }
                    // Assigned after the city loop finishes, so the model is only given a complete
                    // list.
                    model.city_data = city_data;
                }
                // The same object goes into both lists. Until the first search replaces arList,
                // the two lists are separate objects with identical contents in the same order.
                arMainList.add(model);
                arList.add(model);
            }

        } catch (Exception e) {
            // The stack trace goes only to the standard error log. The user sees an empty or
            // partial list with no error message, and the search then filters only what was
            // loaded.
            e.printStackTrace();
        }
    }

    /**
     * Requests the banner into the layout's adView and loads an interstitial. Both calls need the
     * activity, and the banner also needs the bound layout, so this must run after setContentView.
     * Whether and when the interstitial is shown is decided inside AdmobAdsUtils, not here.
     */
    private void loadAds() {

        //load all ads...
        admobAdsUtils.loadBannerAds(this, layoutBinding.adView);
        admobAdsUtils.loadInterstitialAds(this);
    }

    /**
     * Only defers to the platform default, which by default finishes this activity and returns to
     * the previous screen. The header arrow calls this method too, so both the arrow and the back
     * key take this path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Only calls through to the base class; no list, search or ad state is handled here.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Only calls through to the base class; the list and adapter are left exactly as they were
     * when the activity paused.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only calls through to the base class; the binding, lists and ad helper are simply released
     * along with the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
