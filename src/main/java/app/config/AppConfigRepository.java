/*
 * Declares the storage contract for app settings: a saved AppConfig, several string lists, tracker
 * devices, a date, and single strings such as the messaging token and the last user. Each value is
 * stored by its save method and read back by its getter.
 */
package app.config;

import app.api.model.Device;

import java.util.ArrayList;
import java.util.Date;

public interface AppConfigRepository {

    void saveChallengeStates(ArrayList<String> list);

    void saveInboxIds(ArrayList<String> list);

    void saveTrackersDialogStates(ArrayList<String> list);

    void saveTrackers(ArrayList<Device> list);

    void saveAppConfig(AppConfig appConfig);

    AppConfig loadAppConfig();

    ArrayList<String> getChallengeStates();

    ArrayList<String> getInboxIds();

    ArrayList<String> getTrackersDialogStates();

    ArrayList<Device> getTrackers();

    void saveFcmToken(String token);

    String getFcmToken();

    Date getTodayDate();

    void saveTodayDate(Date date);

    void saveLastUserId(String userId);

    String getLastUserId();

    void saveLastUsername(String username);

    String getLastUsername();

}
