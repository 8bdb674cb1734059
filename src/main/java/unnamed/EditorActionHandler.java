/*
 * Applies one of several edits for the bound callback chosen by id. Ids 0 to 14 rebuild the
 * ScheduleFormState held in ScheduleViewModel.formStateFlow, and id 9 may instead show a toast. Id
 * 15 starts work on a j33 node, and id 16 forwards a function to its receiver. Any other id turns
 * a KeyEvent into either typed text or an editing command. Each state edit reads the current value
 * and builds a changed copy, then repeats both steps until flow.h accepts the pair, so an update
 * that lands meanwhile is never overwritten with stale data.
 */
package unnamed;

import io.github.cyvarex.restoid.R;

import android.content.Context;
import android.net.Uri;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// One function reference class shared by several bound callbacks; `id` selects which one runs.
public final class EditorActionHandler extends tu0 implements eu0 {
	/**
	 * Chosen at construction and read on every call. Each case casts the receiver to its own type,
	 * so the id must match the receiver the instance was built with, or the cast throws
	 * ClassCastException. Any value outside 0 to 16 falls to the key handling branch.
	 */
	public final int id;

	/**
	 * The super call takes flags second, ahead of owner, receiver, name and signature, unlike the
	 * order of this constructor's own parameters.
	 */
	public EditorActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
		super(arity, flags, owner, receiver, name, signature);
		this.id = id;
	}

	/**
	 * Returns Unit.INSTANCE for ids 0 to 16 and a boxed Boolean for the key branch, so callers
	 * must not assume a single result type.
	 */
	@Override
	public final Object i(Object arg) {
		int id = this.id;
		boolean handled = false;
		Unit unit = Unit.INSTANCE;
		// Taken from the inherited field f and cast separately in each case.
		Object receiver = this.f;
		switch (id) {
			case 0: {
				// Unboxing throws NullPointerException if arg is null or not a Boolean; every
				// boolean case below relies on this.
				boolean enabled = (Boolean) arg;
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object value;
				// retry until the compare-and-set succeeds
				while (!flow.h(value = flow.getValue(),
						ScheduleFormState.copy((ScheduleFormState) value, null, 0, enabled, null, null, null, null, null, false, false,
						false, false, false, null, 131055))) {}
				return unit;
			}
			// Same retry pattern as case 0, but the flag goes into a later position of the copy.
			case 1: {
				boolean enabled = (Boolean) arg;
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object value;
				while (!flow.h(value = flow.getValue(),
						ScheduleFormState.copy((ScheduleFormState) value, null, 0, false, null, null, null, null, null, false, false,
						false, false, enabled, null, 98303))) {}
				return unit;
			}
			// Ids 2, 3, 4, 5 and 8 each write the flag into a different boolean slot of
			// prev.maintenance, moving one position right per id. The rest of the form state and
			// the other maintenance options come from prev.
			case 2: {
				boolean enabled = (Boolean) arg;
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				// prev is captured inside the loop so a retry rebuilds the maintenance copy from
				// the newest state rather than the first one read.
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, enabled, false, false, false, false, 0, 0, 0, 0, 510), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			case 3: {
				boolean enabled = (Boolean) arg;
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, false, enabled, false, false, false, 0, 0, 0, 0, 509), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			case 4: {
				boolean enabled = (Boolean) arg;
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, false, false, enabled, false, false, 0, 0, 0, 0, 507), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			case 5: {
				boolean enabled = (Boolean) arg;
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, false, false, false, enabled, false, 0, 0, 0, 0, 503), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			// Toggles the selected flag on each app whose id matches key under n51.u, and makes
			// sure taskMap has an entry for key. For example, apps [a unselected, b] with key "a"
			// become [a selected, b].
			case 6: {
				String key = (String) arg;
				ScheduleViewModel vm = (ScheduleViewModel) receiver;
				ox2 flow = vm.formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				ArrayList schedules;
				Map taskMap;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
					Iterable items = prev.apps;
					// A fresh list is built on every pass so a failed flow.h attempt leaves no
					// partial result behind.
					schedules = new ArrayList<>(dx.Q(items, 10));
					for (ScheduleItem item : (Iterable<ScheduleItem>) items) {
						if (n51.u(item.id, key)) {
							item = ScheduleItem.copy(item, !item.selected);
						}
						schedules.add(item);
					}
					taskMap = prev.taskMap;
					ScheduleTaskMapper currentTask = prev.defaultTask;
					// An existing entry for key is left untouched, so toggling an app off and on
					// keeps whatever task it was given before.
					if (!taskMap.containsKey(key)) {
						if (taskMap.isEmpty()) {
							// An empty map gets a one-entry singleton map, which cannot be changed
							// later. Otherwise the map is copied into a LinkedHashMap so that
							// prev.taskMap itself is never altered.
							taskMap = Collections.singletonMap(key, currentTask);
						} else {
							LinkedHashMap map = new LinkedHashMap<>(taskMap);
							map.put(key, currentTask);
							taskMap = map;
						}
					}
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, taskMap, schedules, null, null, false, false, false, false,
						false, null, 130879)));
				return unit;
			}
			// Gives newTask to every selected app. Their ids are collected in list order, and each
			// id maps to newTask. The result is combined with the existing taskMap through wj1.T,
			// and newTask is also passed into the state copy.
			case 7: {
				ScheduleTaskMapper newTask = (ScheduleTaskMapper) arg;
				ScheduleViewModel vm = (ScheduleViewModel) receiver;
				ox2 flow = vm.formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				LinkedHashMap updatedTaskMap;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
					Iterable items = prev.apps;
					// With no app selected, assigned stays empty and only newTask reaches the
					// copied state.
					ArrayList selected = new ArrayList<>();
					for (Object element : items) {
						if (((ScheduleItem) element).selected) {
							selected.add(element);
						}
					}
					ArrayList ids = new ArrayList<>(dx.Q(selected, 10));
					int size = selected.size();
					int index = 0;
					while (index < size) {
						Object element = selected.get(index);
						index++;
						ids.add(((ScheduleItem) element).id);
					}
					Map taskMap = prev.taskMap;
					int capacity;
					// The capacity comes from xj1.P and is never below 16.
					Map assigned = new LinkedHashMap<>((capacity = xj1.P(dx.Q(ids, 10))) < 16 ? 16 : capacity);
					int idCount = ids.size();
					int idIndex = 0;
					while (idIndex < idCount) {
						Object element = ids.get(idIndex);
						idIndex++;
						assigned.put((String) element, newTask);
					}
					updatedTaskMap = wj1.T(taskMap, assigned);
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, newTask, updatedTaskMap, null, null, null, false, false, false,
						false, false, null, 130975)));
				return unit;
			}
			// Same maintenance update as ids 2 to 5, for the fifth boolean slot.
			case 8: {
				boolean enabled = (Boolean) arg;
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, false, false, false, false, enabled, 0, 0, 0, 0, 495), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			// Adds path as a custom directory enabled by default, unless it repeats the profile
			// entry now being loaded or is already listed.
			case 9: {
				String path = (String) arg;
				ScheduleViewModel vm = (ScheduleViewModel) receiver;
				// The duplicate check is skipped when no load path is pending or
				// repository.findEntry returns null.
				String pendingPath = ((LoadState) vm.loadState.getValue()).path;
				ProfileEntry cacheEntry;
				if (pendingPath != null) {
					cacheEntry = vm.repository.findEntry(pendingPath);
				} else {
					cacheEntry = null;
				}
				// Only entries whose storageType is LOCAL are compared; a match shows the
				// alreadyAddedFailed toast and returns before the form state is touched.
				if (cacheEntry != null) {
					String cachedPath = cacheEntry.path;
					if (cacheEntry.storageType == ProtocolType.LOCAL) {
						Uri cachedUri = Uri.parse(cachedPath);
						Uri proposedUri = Uri.parse(path);
						String cachedLocalPath = UriPaths.localPath(cachedUri);
						// Each side uses UriPaths.localPath of its parsed Uri when that is
						// non-null, and its raw string otherwise. A content Uri and a plain path
						// can therefore still match when both resolve to the same local path.
						String existingPath = cachedLocalPath != null ? cachedLocalPath : cachedPath;
						String proposedLocalPath = UriPaths.localPath(proposedUri);
						if (n51.u(existingPath, proposedLocalPath == null ? path : proposedLocalPath)) {
							Context context = vm.application;
							Toast.makeText(context, context.getString(R.string.alreadyAddedFailed), Toast.LENGTH_LONG).show();
							return unit;
						}
					}
				}
				ox2 flow = vm.formStateFlow;
				Object oldValue;
				ScheduleFormState state;
				do {
					Object value;
					oldValue = value = flow.getValue();
					state = (ScheduleFormState) value;
					List filters = state.customDirectories;
					// only add a filter when none exists for this path yet
					notFound: {
						// An empty list skips the search and goes straight to adding. The loop
						// below breaks out to the add step once the list runs out without a match.
						if (filters == null || !filters.isEmpty()) {
							Iterator iterator = filters.iterator();
							do {
								if (!iterator.hasNext()) {
									break notFound;
								}
							} while (!n51.u(((CustomDirectory) iterator.next()).path, path));
							// When a listed directory already has this path, the loop jumps to its
							// condition with state unchanged. flow.h then gets the same value back
							// and nothing is added, so duplicates never appear.
							continue;
						}
					}
					// CollectionsKt.plus returns a new list with the directory appended, so the
					// old state's list is never altered.
					state = ScheduleFormState.copy(state, null, 0, false, null, null, null, null, null, false, false, false, false,
							false, CollectionsKt.plus(state.customDirectories, new CustomDirectory(path, true)), 65535);
				} while (!flow.h(oldValue, state));
				return unit;
			}
			// Flips the enabled flag of each custom directory whose path matches under n51.u,
			// keeping list order. Paths that match nothing leave the list as it was.
			case 10: {
				String path = (String) arg;
				ScheduleViewModel vm = (ScheduleViewModel) receiver;
				ox2 flow = vm.formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				ArrayList filters;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
					Iterable items = prev.customDirectories;
					filters = new ArrayList<>(dx.Q(items, 10));
					for (CustomDirectory filter : (Iterable<CustomDirectory>) items) {
						// Every directory with a matching path is flipped, not just the first one.
						if (n51.u(filter.path, path)) {
							filter = CustomDirectory.copy(filter, !filter.enabled);
						}
						filters.add(filter);
					}
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null, null, null, false, false, false, false, false,
						filters, 65535)));
				return unit;
			}
			// Ids 11 to 14 write an int into one of four numeric slots of prev.maintenance, in
			// order.
			case 11: {
				// intValue truncates, so a Double of 3.9 is stored as 3. No range check is done
				// here.
				int count = ((Number) arg).intValue();
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, false, false, false, false, false, count, 0, 0, 0, 479), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			case 12: {
				int count = ((Number) arg).intValue();
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, false, false, false, false, false, 0, count, 0, 0, 447), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			case 13: {
				int count = ((Number) arg).intValue();
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, false, false, false, false, false, 0, 0, count, 0, 383), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			case 14: {
				int count = ((Number) arg).intValue();
				ox2 flow = ((ScheduleViewModel) receiver).formStateFlow;
				Object oldValue;
				ScheduleFormState prev;
				do {
					Object value;
					oldValue = value = flow.getValue();
					prev = (ScheduleFormState) value;
				} while (!flow.h(oldValue,
						ScheduleFormState.copy(prev, null, 0, false, null, null, null,
						MaintenanceOptions.copy(prev.maintenance, false, false, false, false, false, 0, 0, 0, count, 255), null, false,
						false, false, false, false, null, 130815)));
				return unit;
			}
			// Takes the a field of the fw1 argument and, if x70.P finds a value for p33.a on the
			// node, passes it with the node and that value into m51.I. Nothing happens when the
			// lookup returns null.
			case 15: {
				long position = ((fw1) arg).a;
				j33 node = (j33) receiver;
				o33 local = (o33) x70.P(node, p33.a);
				if (local != null) {
					i33 callback = new i33(node, position);
					m51.I(node.D0(), null, null, new w(node, position, local, callback, null), 3);
				}
				return unit;
			}
			// Hands the function argument to the b field of the receiver.
			case 16: {
				eu0 function = (eu0) arg;
				((c33) receiver).b.a(function);
				return unit;
			}
			// Handles a key event for an l43 input. A printable key-down becomes a one-character
			// commit; otherwise a mapped key becomes an editing command run against the current
			// value. Returns whether the key was consumed.
			default: {
				KeyEvent keyEvent = ((l81) arg).a;
				l43 input = (l43) receiver;
				h63 preparedState = input.f;
				boolean editable = input.d;
				oy commit;
				// Action 0 is KeyEvent.ACTION_DOWN. Key-ups and control characters skip the text
				// path and may still map to a command below.
				if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
					v70 deadKeys = input.i;
					int unicodeChar = keyEvent.getUnicodeChar();
					Integer codePoint;
					if ((0x80000000 & unicodeChar) != 0) {
						// a dead key: remember it and combine it with the next character
						deadKeys.a = unicodeChar & 0x7fffffff;
						codePoint = null;
					} else {
						Integer pendingDeadChar = deadKeys.a;
						if (pendingDeadChar != null) {
							deadKeys.a = null;
							// getDeadChar returns 0 when the pending accent cannot combine with
							// this character. In that case the plain character is used and the
							// accent is dropped, because the pending value was already cleared.
							int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
							Integer combined = deadChar;
							if (deadChar == 0) {
								combined = null;
							}
							codePoint = combined != null ? combined.intValue() : unicodeChar;
						} else {
							codePoint = unicodeChar;
						}
					}
					// A null codePoint means a dead key was only stored, so no text and no command
					// come from this event.
					if (codePoint != null) {
						int value = codePoint;
						String text = new StringBuilder().appendCodePoint(value).toString();
						commit = new oy(text, 1);
					} else {
						commit = null;
					}
				} else {
					commit = null;
				}
				// A printable key never reaches the command tables. On an input that cannot be
				// edited, it returns false without typing anything.
				if (commit != null) {
					// The prepared state is cleared after committing text.
					if (editable) {
						input.a(o8.C(commit));
						preparedState.a = null;
						handled = true;
					}
				} else if (do0.G(keyEvent) == 2) {
					// map the key and its modifiers to an editing command
					int modifiers = go0.u(keyEvent);
					k81 command;
					// The tables are tried in a fixed order, and the first non-null result wins.
					// This one handles modifier values 9 and 1, so for example modifiers 1 with
					// key j81.s gives DELETE_FROM_LINE_START before the later table can read j81.s
					// as DELETE_PREV_CHAR.
					if (modifiers == 9) {
						long key = ho0.b(keyEvent.getKeyCode());
						if (j81.a(key, j81.f)) {
							command = k81.SELECT_LINE_LEFT;
						} else if (j81.a(key, j81.g)) {
							command = k81.SELECT_LINE_RIGHT;
						} else if (j81.a(key, j81.d)) {
							command = k81.SELECT_HOME;
						} else if (j81.a(key, j81.e)) {
							command = k81.SELECT_END;
						} else {
							command = null;
						}
					} else if (modifiers == 1) {
						long key = ho0.b(keyEvent.getKeyCode());
						if (j81.a(key, j81.f)) {
							command = k81.LINE_LEFT;
						} else if (j81.a(key, j81.g)) {
							command = k81.LINE_RIGHT;
						} else if (j81.a(key, j81.d)) {
							command = k81.HOME;
						} else if (j81.a(key, j81.e)) {
							command = k81.END;
						} else if (j81.a(key, j81.s)) {
							command = k81.DELETE_FROM_LINE_START;
						} else {
							command = null;
						}
					} else {
						command = null;
					}
					if (command == null) {
						int modifiers1 = go0.u(keyEvent);
						long key = ho0.b(keyEvent.getKeyCode());
						boolean isBackspace = j81.a(key, j81.s);
						k81 newLine = k81.NEW_LINE;
						k81 deletePrevChar = k81.DELETE_PREV_CHAR;
						// Key j81.s deletes one character under modifiers 0, 8 or 12 and one word
						// under 2 or 10. Any other modifiers leave the command null.
						if (isBackspace) {
							if (modifiers1 == 0 || modifiers1 == 8 || modifiers1 == 12) {
								command = deletePrevChar;
							} else if (modifiers1 == 2 || modifiers1 == 10) {
								command = k81.DELETE_PREV_WORD;
							} else {
								command = null;
							}
						} else if (!j81.a(key, j81.r) && !j81.a(key, j81.E)
								|| modifiers1 != 0 && modifiers1 != 8 && modifiers1 != 2 && modifiers1 != 10) {
							// Keys j81.r and j81.E give NEW_LINE only under modifiers 0, 8, 2 or
							// 10.
							command = null;
						} else {
							command = newLine;
						}
						// This table covers word, paragraph and line selection moves for modifiers
						// 10, 2 and 8, plus DELETE_TO_LINE_END for modifiers 1 with j81.t.
						if (command == null) {
							int modifiers2 = go0.u(keyEvent);
							k81 selectLineStart = k81.SELECT_LINE_START;
							k81 selectLineEnd = k81.SELECT_LINE_END;
							if (modifiers2 == 10) {
								long key1 = ho0.b(keyEvent.getKeyCode());
								if (j81.a(key1, j81.f) || j81.a(key1, j81.H)) {
									command = k81.SELECT_LEFT_WORD;
								} else if (j81.a(key1, j81.g) || j81.a(key1, j81.I)) {
									command = k81.SELECT_RIGHT_WORD;
								} else if (j81.a(key1, j81.d) || j81.a(key1, j81.F)) {
									command = k81.SELECT_PREV_PARAGRAPH;
								} else if (j81.a(key1, j81.e) || j81.a(key1, j81.G)) {
									command = k81.SELECT_NEXT_PARAGRAPH;
								} else {
									command = null;
								}
							} else if (modifiers2 == 2) {
								long key1 = ho0.b(keyEvent.getKeyCode());
								if (j81.a(key1, j81.f) || j81.a(key1, j81.H)) {
									command = k81.LEFT_WORD;
								} else if (j81.a(key1, j81.g) || j81.a(key1, j81.I)) {
									command = k81.RIGHT_WORD;
								} else if (j81.a(key1, j81.d) || j81.a(key1, j81.F)) {
									command = k81.PREV_PARAGRAPH;
								} else if (j81.a(key1, j81.e) || j81.a(key1, j81.G)) {
									command = k81.NEXT_PARAGRAPH;
								} else if (j81.a(key1, j81.k)) {
									command = deletePrevChar;
								} else if (j81.a(key1, j81.t)) {
									command = k81.DELETE_NEXT_WORD;
								} else if (j81.a(key1, j81.B)) {
									command = k81.DESELECT;
								} else {
									command = null;
								}
							} else if (modifiers2 == 8) {
								long key1 = ho0.b(keyEvent.getKeyCode());
								if (j81.a(key1, j81.v) || j81.a(key1, j81.J)) {
									command = selectLineStart;
								} else if (j81.a(key1, j81.w) || j81.a(key1, j81.K)) {
									command = selectLineEnd;
								} else {
									command = null;
								}
							} else if (modifiers2 == 1 && j81.a(ho0.b(keyEvent.getKeyCode()), j81.t)) {
								command = k81.DELETE_TO_LINE_END;
							} else {
								command = null;
							}
							if (command == null) {
								Object keyMapping = r81.a.e;
								int modifiers3 = go0.u(keyEvent);
								// REDO is the starting value, and many branches leave it in place.
								// Modifiers 10 keep it only for key j81.o, and modifiers 2 keep it
								// for key j81.n, while j81.o under modifiers 2 gives UNDO.
								command = k81.REDO;
								if (modifiers3 != 10) {
									k81 copy = k81.COPY;
									k81 cut = k81.CUT;
									k81 paste = k81.PASTE;
									if (modifiers3 == 2) {
										long key1 = ho0.b(keyEvent.getKeyCode());
										if (j81.a(key1, j81.j) || j81.a(key1, j81.x) || j81.a(key1, j81.N)) {
											command = copy;
										} else if (!j81.a(key1, j81.l)) {
											if (j81.a(key1, j81.m)) {
												command = cut;
											} else if (j81.a(key1, j81.i)) {
												command = k81.SELECT_ALL;
											} else if (!j81.a(key1, j81.n)) {
												if (j81.a(key1, j81.o)) {
													command = k81.UNDO;
												} else {
													command = null;
												}
											}
										} else {
											command = paste;
										}
									} else if (modifiers3 == 8) {
										long key1 = ho0.b(keyEvent.getKeyCode());
										if (j81.a(key1, j81.f) || j81.a(key1, j81.H)) {
											command = k81.SELECT_LEFT_CHAR;
										} else if (j81.a(key1, j81.g) || j81.a(key1, j81.I)) {
											command = k81.SELECT_RIGHT_CHAR;
										} else if (j81.a(key1, j81.d) || j81.a(key1, j81.F)) {
											command = k81.SELECT_UP;
										} else if (j81.a(key1, j81.e) || j81.a(key1, j81.G)) {
											command = k81.SELECT_DOWN;
										} else if (j81.a(key1, j81.C) || j81.a(key1, j81.L)) {
											command = k81.SELECT_PAGE_UP;
										} else if (j81.a(key1, j81.D) || j81.a(key1, j81.M)) {
											command = k81.SELECT_PAGE_DOWN;
										} else if (j81.a(key1, j81.v) || j81.a(key1, j81.J)) {
											command = selectLineStart;
										} else if (j81.a(key1, j81.w) || j81.a(key1, j81.K)) {
											command = selectLineEnd;
										} else if (!j81.a(key1, j81.x) && !j81.a(key1, j81.N)) {
											command = null;
										} else {
											command = paste;
										}
									} else if (modifiers3 != 0) {
										command = null;
									} else {
										long key1 = ho0.b(keyEvent.getKeyCode());
										if (j81.a(key1, j81.f) || j81.a(key1, j81.H)) {
											command = k81.LEFT_CHAR;
										} else if (j81.a(key1, j81.g) || j81.a(key1, j81.I)) {
											command = k81.RIGHT_CHAR;
										} else if (j81.a(key1, j81.d) || j81.a(key1, j81.F)) {
											command = k81.UP;
										} else if (j81.a(key1, j81.e) || j81.a(key1, j81.G)) {
											command = k81.DOWN;
										} else if (j81.a(key1, j81.h)) {
											command = k81.CENTER;
										} else if (j81.a(key1, j81.C) || j81.a(key1, j81.L)) {
											command = k81.PAGE_UP;
										} else if (j81.a(key1, j81.D) || j81.a(key1, j81.M)) {
											command = k81.PAGE_DOWN;
										} else if (j81.a(key1, j81.v) || j81.a(key1, j81.J)) {
											command = k81.LINE_START;
										} else if (j81.a(key1, j81.w) || j81.a(key1, j81.K)) {
											command = k81.LINE_END;
										} else if (j81.a(key1, j81.r) || j81.a(key1, j81.E)) {
											command = newLine;
										} else if (j81.a(key1, j81.s)) {
											command = deletePrevChar;
										} else if (j81.a(key1, j81.t)) {
											command = k81.DELETE_NEXT_CHAR;
										} else if (!j81.a(key1, j81.A)) {
											if (j81.a(key1, j81.y)) {
												command = cut;
											} else if (j81.a(key1, j81.z)) {
												command = copy;
											} else if (j81.a(key1, j81.p)) {
												command = k81.TAB;
											} else {
												command = null;
											}
										} else {
											command = paste;
										}
									}
								} else if (!j81.a(ho0.b(keyEvent.getKeyCode()), j81.o)) {
									command = null;
								}
							}
						}
					}
					// Commands whose e flag is set run only when the input is editable. Read-only
					// inputs still allow the others, such as cursor moves.
					if (command != null && (!command.e || editable)) {
						// consumed starts as true and is read back after the action runs, so the
						// returned result is whatever consumed.e holds at that point.
						tb2 consumed = new tb2();
						consumed.e = true;
						c2 action = new c2(command, input, consumed, 20);
						n53 current;
						// The p43 working copy starts from the current value input.c, so the
						// action changes the copy and not the live value.
						p43 selection = new p43(current = input.c, input.g, input.a.d(), preparedState);
						action.i(selection);
						boolean sameRange = i63.b(selection.f, current.b);
						ze text = selection.g;
						// The new value is sent to input.j only if the range or the text changed.
						// A pure cursor move with the same range and text sends nothing.
						if (!sameRange || !n51.u(text, current.a)) {
							input.j.i(n53.a(current, text, selection.f, 4));
						}
						// Set for every command that runs, whether or not the value changed.
						input.h.e = true;
						handled = consumed.e;
					}
				}
				// False when no command matched, when an editing command met a read-only input, or
				// when the action cleared consumed.e.
				return handled;
			}
		}
	}
}
