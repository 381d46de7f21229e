/*
 * Runs one of many unrelated single-argument callbacks, picked by the integer variant fixed at
 * construction, so one class serves as many function objects. Variant 0 rebuilds an annotated text
 * range from a saved list and hands its payload to a restorer from TextSavers. Variants 4, 5, 6
 * and 9 rebuild paragraph, span, platform-paragraph and motion attributes from saved lists, and
 * the small variants 2, 3, 7, 8 and 10 wrap one saved value. Variants 11, 20 and 21 register
 * definitions in a DiModule, and 12–17 map second-group API responses into the shared DTO types.
 * The rest encode a map entry, read Android resources or SQL rows, or update an animation node;
 * any variant not matched runs its argument as an Action.
 */
package unnamed;

import android.content.res.Resources;

import com.example.data.group2_api.models.SecondGroupAppConfigResponse;
import com.example.data.group2_api.models.SecondGroupBannedDomainResponse;
import com.example.data.group2_api.models.SecondGroupCheckResponse;
import com.example.data.group2_api.models.SecondGroupGetInstalledResponse;
import com.example.data.group2_api.models.SecondGroupInitCustomerResponse;
import com.example.data.group2_api.models.SecondGroupRemoteAppConfig;
import com.example.data.group2_api.models.SecondGroupUpdateInfo;
import com.example.data.models.ApiEndpointsConfig;
import com.example.data.models.CheckResponseDTO;
import com.example.data.models.CommunicationResponse;
import com.example.data.models.UpdateInfoDTO;
import com.example.data.models.bannedDomains.BannedDomainResponseDTO;
import com.example.data.models.bannedDomains.BannedDomainsData;
import com.example.data.models.config.RemoteAppConfig;
import com.example.data.models.config.RemoteParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FactoryDispatcher implements Invokable {
    /**
     * Chooses the branch taken by invoke; each call on the same instance takes the same branch,
     * and a value with no case of its own falls to the default, which casts the argument to
     * Action.
     */
    public final int variant;

    public FactoryDispatcher(int variant) {
        this.variant = variant;
    }

    /**
     * Each branch casts obj to its own expected type, so an argument of the wrong type fails with
     * ClassCastException rather than being ignored.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Calling getClass on the argument works as a null check: a null input throws
                // NullPointerException before any list access.
                obj.getClass();
                // The saved list holds the annotation kind at 0, its saved payload at 1, the start
                // and end offsets at 2 and 3, and the tag string at 4.
                List list = (List) obj;
                Object kindSaved = list.get(0);
                AnnotationKind kind = kindSaved != null ? (AnnotationKind) kindSaved : null;
                // Kind, start, end and tag are all required: a null in any of these slots throws
                // at its getClass call.
                kind.getClass();
                Object startSaved = list.get(2);
                Integer start = startSaved != null ? (Integer) startSaved : null;
                start.getClass();
                int startIndex = start.intValue();
                Object endSaved = list.get(3);
                Integer end = endSaved != null ? (Integer) endSaved : null;
                end.getClass();
                int endIndex = end.intValue();
                Object tagSaved = list.get(4);
                String tag = tagSaved != null ? (String) tagSaved : null;
                tag.getClass();
                AnnotationRange range;
                // The kind's ordinal picks how slot 1 is restored: 0 to 5 go through the matching
                // TextSavers restorer, and 6 uses the raw string.
                switch (kind.ordinal()) {
                    case 0: {
                        Object itemSaved = list.get(1);
                        SaverEntry saver = TextSavers.PARAGRAPH_STYLE;
                        ParagraphAttributes paragraph;
                        // A saved Boolean.FALSE is treated like null, so the restorer is skipped;
                        // the getClass below then throws, so a paragraph range must carry a real
                        // payload.
                        if (Checks.areEqual(itemSaved, Boolean.FALSE) || itemSaved == null) {
                            paragraph = null;
                        } else {
                            paragraph = (ParagraphAttributes) ((Invokable) saver.restorer).invoke(itemSaved);
                        }
                        paragraph.getClass();
                        range = new AnnotationRange(startIndex, endIndex, paragraph, tag);
                        break;
                    }
                    case 1: {
                        Object itemSaved = list.get(1);
                        SaverEntry saver = TextSavers.SPAN_STYLE;
                        SpanAttributes span;
                        // Same rule as the paragraph case: FALSE or null leaves the span null and
                        // the check below throws.
                        if (Checks.areEqual(itemSaved, Boolean.FALSE) || itemSaved == null) {
                            span = null;
                        } else {
                            span = (SpanAttributes) ((Invokable) saver.restorer).invoke(itemSaved);
                        }
                        span.getClass();
                        range = new AnnotationRange(startIndex, endIndex, span, tag);
                        break;
                    }
                    case 2: {
                        Object itemSaved = list.get(1);
                        SaverEntry saver = TextSavers.VERBATIM;
                        VerbatimMarker verbatim;
                        // A saved FALSE or null leaves the marker null, and the check below then
                        // throws, as in the cases above.
                        if (Checks.areEqual(itemSaved, Boolean.FALSE) || itemSaved == null) {
                            verbatim = null;
                        } else {
                            verbatim = (VerbatimMarker) ((Invokable) saver.restorer).invoke(itemSaved);
                        }
                        verbatim.getClass();
                        range = new AnnotationRange(startIndex, endIndex, verbatim, tag);
                        break;
                    }
                    case 3: {
                        Object itemSaved = list.get(1);
                        SaverEntry saver = TextSavers.URL;
                        UrlMarker url;
                        // The URL marker follows the same rule: a FALSE or null payload ends in an
                        // exception, not a null range item.
                        if (Checks.areEqual(itemSaved, Boolean.FALSE) || itemSaved == null) {
                            url = null;
                        } else {
                            url = (UrlMarker) ((Invokable) saver.restorer).invoke(itemSaved);
                        }
                        url.getClass();
                        range = new AnnotationRange(startIndex, endIndex, url, tag);
                        break;
                    }
                    case 4: {
                        Object itemSaved = list.get(1);
                        SaverEntry saver = TextSavers.URL_LINK;
                        UrlLink urlLink;
                        // Same restore-then-require pattern, here through the URL_LINK restorer.
                        if (Checks.areEqual(itemSaved, Boolean.FALSE) || itemSaved == null) {
                            urlLink = null;
                        } else {
                            urlLink = (UrlLink) ((Invokable) saver.restorer).invoke(itemSaved);
                        }
                        urlLink.getClass();
                        range = new AnnotationRange(startIndex, endIndex, urlLink, tag);
                        break;
                    }
                    case 5: {
                        Object itemSaved = list.get(1);
                        SaverEntry saver = TextSavers.CLICKABLE_LINK;
                        ClickableLink clickableLink;
                        // Same restore-then-require pattern, here through the CLICKABLE_LINK
                        // restorer.
                        if (Checks.areEqual(itemSaved, Boolean.FALSE) || itemSaved == null) {
                            clickableLink = null;
                        } else {
                            clickableLink = (ClickableLink) ((Invokable) saver.restorer).invoke(itemSaved);
                        }
                        clickableLink.getClass();
                        range = new AnnotationRange(startIndex, endIndex, clickableLink, tag);
                        break;
                    }
                    case 6: {
                        Object itemSaved = list.get(1);
                        // Kind 6 stores its payload as a plain string, which is wrapped in a
                        // TagAnnotation without any restorer.
                        String text = itemSaved != null ? (String) itemSaved : null;
                        text.getClass();
                        range = new AnnotationRange(startIndex, endIndex, new TagAnnotation(text), tag);
                        break;
                    }
                    default:
                        // Reached only for an ordinal outside 0–6; Errors.noBranchMatched is
                        // called, and if it returns, null is given back as the range.
                        Errors.noBranchMatched();
                        range = null;
                        break;
                }
                return range;
            }
            case 1: {
                obj.getClass();
                // Unboxes the saved Integer, so a non-Integer argument fails with
                // ClassCastException.
                int value = (Integer) obj;
                return new IntCode(value);
            }
            case 2: {
                String text = obj != null ? (String) obj : null;
                // requireNonNull makes a null saved string throw NullPointerException instead of
                // building an empty marker.
                return new VerbatimMarker(Objects.requireNonNull(text));
            }
            case 3: {
                String text = obj != null ? (String) obj : null;
                return new UrlMarker(Objects.requireNonNull(text));
            }
            case 4: {
                obj.getClass();
                // Nine slots are read in order: align, direction, line height, indent, platform
                // paragraph, line-height style, line break, hyphens and motion.
                List list = (List) obj;
                Object alignSaved = list.get(0);
                TypedSaver alignSaver = TextSavers.TEXT_ALIGN;
                Boolean unset = Boolean.FALSE;
                Checks.areEqual(alignSaved, unset);
                // Align, direction, line height, line break and hyphens are required: a null slot
                // leaves the value null and its getClass call throws. The four other fields may
                // come back null and are passed on as null.
                TextAlignValue align = alignSaved != null ? (TextAlignValue) alignSaver.restorer.invoke(alignSaved) : null;
                align.getClass();
                int alignValue = align.value;
                Object directionSaved = list.get(1);
                TypedSaver directionSaver = TextSavers.TEXT_DIRECTION;
                Checks.areEqual(directionSaved, unset);
                TextDirectionValue direction = directionSaved != null ? (TextDirectionValue) directionSaver.restorer.invoke(directionSaved) : null;
                direction.getClass();
                int directionValue = direction.value;
                Object lineHeightSaved = list.get(2);
                TextUnitType[] unitTypes = TextUnitValue.UNIT_TYPES;
                TypedSaver unitSaver = TextSavers.TEXT_UNIT;
                Checks.areEqual(lineHeightSaved, unset);
                TextUnitValue lineHeight = lineHeightSaved != null ? (TextUnitValue) unitSaver.restorer.invoke(lineHeightSaved) : null;
                lineHeight.getClass();
                // The line height is carried forward in its packed long form, not unpacked here.
                long lineHeightPacked = lineHeight.packed;
                Object indentSaved = list.get(3);
                TextIndentValue noIndent = TextIndentValue.NONE;
                SaverEntry indentSaver = TextSavers.TEXT_INDENT;
                // Indent is optional: a FALSE or null slot gives a null indent, passed to
                // ParagraphAttributes unchanged.
                TextIndentValue indent = Checks.areEqual(indentSaved, unset) || indentSaved == null ? null : (TextIndentValue) ((Invokable) indentSaver.restorer).invoke(indentSaved);
                Object platformSaved = list.get(4);
                boolean platformUnset = Checks.areEqual(platformSaved, unset);
                SaverEntry platformSaver = ParagraphSavers.PLATFORM_PARAGRAPH;
                // The platform paragraph is restored through ParagraphSavers.PLATFORM_PARAGRAPH,
                // which is the variant-6 path when that saver dispatches here.
                PlatformParagraph platform = platformUnset || platformSaved == null ? null : (PlatformParagraph) ((Invokable) platformSaver.restorer).invoke(platformSaved);
                Object lineHeightStyleSaved = list.get(5);
                LineHeightStyleValue defaultLineHeightStyle = LineHeightStyleValue.DEFAULT;
                SaverEntry lineHeightStyleSaver = TextSavers.LINE_HEIGHT_STYLE;
                LineHeightStyleValue lineHeightStyle = Checks.areEqual(lineHeightStyleSaved, unset) || lineHeightStyleSaved == null ? null : (LineHeightStyleValue) ((Invokable) lineHeightStyleSaver.restorer).invoke(lineHeightStyleSaved);
                Object lineBreakSaved = list.get(6);
                boolean lineBreakUnset = Checks.areEqual(lineBreakSaved, unset);
                SaverEntry lineBreakSaver = ParagraphSavers.LINE_BREAK;
                LineBreakValue lineBreak;
                // Line break uses the FALSE-or-null rule, but the getClass below makes a missing
                // value throw rather than stay null.
                if (lineBreakUnset || lineBreakSaved == null) {
                    lineBreak = null;
                } else {
                    lineBreak = (LineBreakValue) ((Invokable) lineBreakSaver.restorer).invoke(lineBreakSaved);
                }
                lineBreak.getClass();
                int lineBreakValue = lineBreak.value;
                Object hyphensSaved = list.get(7);
                TypedSaver hyphensSaver = TextSavers.HYPHENS;
                Checks.areEqual(hyphensSaved, unset);
                HyphensValue hyphens = hyphensSaved != null ? (HyphensValue) hyphensSaver.restorer.invoke(hyphensSaved) : null;
                hyphens.getClass();
                int hyphensValue = hyphens.value;
                Object motionSaved = list.get(8);
                boolean motionUnset = Checks.areEqual(motionSaved, unset);
                SaverEntry motionSaver = ParagraphSavers.TEXT_MOTION;
                TextMotionValue motion;
                // Motion is the last optional field; FALSE or null yields null.
                if (motionUnset || motionSaved == null) {
                    motion = null;
                } else {
                    motion = (TextMotionValue) ((Invokable) motionSaver.restorer).invoke(motionSaved);
                }
                // The argument order must match the slot order read above, with the required ones
                // passed as unwrapped ints or longs.
                return new ParagraphAttributes(alignValue, directionValue, lineHeightPacked, indent, platform, lineHeightStyle, lineBreakValue, hyphensValue, motion);
            }
            case 5: {
                obj.getClass();
                // The span list is read at indexes 0–4 and 6–13; index 5 is never read, and null
                // takes its place in the constructor call.
                List list = (List) obj;
                Object colorSaved = list.get(0);
                int stability = ColorValue.STABILITY;
                Boolean unset = Boolean.FALSE;
                Checks.areEqual(colorSaved, unset);
                ColorValue color;
                // In the color slot, a saved Boolean.FALSE stands for an unspecified color and
                // becomes ColorValue.UNSPECIFIED. An Integer is taken as ARGB and converted
                // through ColorConversions.fromArgb, and null throws at the check below.
                if (colorSaved != null) {
                    if (colorSaved.equals(unset)) {
                        color = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        color = new ColorValue(ColorConversions.fromArgb((Integer) colorSaved));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorPacked = color.packed;
                Object fontSizeSaved = list.get(1);
                TextUnitType[] unitTypes = TextUnitValue.UNIT_TYPES;
                Invokable unitRestorer = TextSavers.TEXT_UNIT.restorer;
                Checks.areEqual(fontSizeSaved, unset);
                // Font size and letter spacing share the TEXT_UNIT restorer fetched once above;
                // both are required and throw on null.
                TextUnitValue fontSize = fontSizeSaved != null ? (TextUnitValue) unitRestorer.invoke(fontSizeSaved) : null;
                fontSize.getClass();
                long fontSizePacked = fontSize.packed;
                Object weightSaved = list.get(2);
                FontWeightValue normalWeight = FontWeightValue.NORMAL;
                SaverEntry weightSaver = TextSavers.FONT_WEIGHT;
                // Weight, style and synthesis are optional: FALSE or null gives null.
                FontWeightValue weight = Checks.areEqual(weightSaved, unset) || weightSaved == null ? null : (FontWeightValue) ((Invokable) weightSaver.restorer).invoke(weightSaved);
                Object styleSaved = list.get(3);
                SaverEntry styleSaver = TextSavers.FONT_STYLE;
                FontStyleValue style = Checks.areEqual(styleSaved, unset) || styleSaved == null ? null : (FontStyleValue) ((Invokable) styleSaver.restorer).invoke(styleSaved);
                Object synthesisSaved = list.get(4);
                SaverEntry synthesisSaver = TextSavers.FONT_SYNTHESIS;
                FontSynthesisValue synthesis = Checks.areEqual(synthesisSaved, unset) || synthesisSaved == null ? null : (FontSynthesisValue) ((Invokable) synthesisSaver.restorer).invoke(synthesisSaved);
                Object featuresSaved = list.get(6);
                // Font feature settings are stored as a raw nullable string, cast with no restorer
                // and no null check.
                String featureSettings = featuresSaved != null ? (String) featuresSaved : null;
                Object spacingSaved = list.get(7);
                Checks.areEqual(spacingSaved, unset);
                TextUnitValue letterSpacing = spacingSaved != null ? (TextUnitValue) unitRestorer.invoke(spacingSaved) : null;
                letterSpacing.getClass();
                long letterSpacingPacked = letterSpacing.packed;
                Object baselineSaved = list.get(8);
                SaverEntry baselineSaver = TextSavers.BASELINE_SHIFT;
                // Baseline shift, geometric transform and locale list are optional, each restored
                // through its own TextSavers entry.
                BaselineShiftValue baselineShift = Checks.areEqual(baselineSaved, unset) || baselineSaved == null ? null : (BaselineShiftValue) ((Invokable) baselineSaver.restorer).invoke(baselineSaved);
                Object transformSaved = list.get(9);
                SaverEntry transformSaver = TextSavers.GEOMETRIC_TRANSFORM;
                GeometricTransform transform = Checks.areEqual(transformSaved, unset) || transformSaved == null ? null : (GeometricTransform) ((Invokable) transformSaver.restorer).invoke(transformSaved);
                Object localesSaved = list.get(10);
                LocaleListValue emptyLocales = LocaleListValue.EMPTY;
                SaverEntry localesSaver = TextSavers.LOCALE_LIST;
                LocaleListValue locales = Checks.areEqual(localesSaved, unset) || localesSaved == null ? null : (LocaleListValue) ((Invokable) localesSaver.restorer).invoke(localesSaved);
                Object backgroundSaved = list.get(11);
                Checks.areEqual(backgroundSaved, unset);
                ColorValue background;
                // The background color follows the same three-way rule as the text color: FALSE
                // for unspecified, an Integer for ARGB, null throws.
                if (backgroundSaved != null) {
                    if (backgroundSaved.equals(unset)) {
                        background = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        background = new ColorValue(ColorConversions.fromArgb((Integer) backgroundSaved));
                    }
                } else {
                    background = null;
                }
                background.getClass();
                long backgroundPacked = background.packed;
                Object decorationSaved = list.get(12);
                SaverEntry decorationSaver = TextSavers.TEXT_DECORATION;
                // Decoration and shadow are the last optional fields; FALSE or null gives null.
                TextDecorationValue decoration = Checks.areEqual(decorationSaved, unset) || decorationSaved == null ? null : (TextDecorationValue) ((Invokable) decorationSaver.restorer).invoke(decorationSaved);
                Object shadowSaved = list.get(13);
                ShadowValue noShadow = ShadowValue.NONE;
                SaverEntry shadowSaver = TextSavers.SHADOW;
                ShadowValue shadow = Checks.areEqual(shadowSaved, unset) || shadowSaved == null ? null : (ShadowValue) ((Invokable) shadowSaver.restorer).invoke(shadowSaved);
                return new SpanAttributes(colorPacked, fontSizePacked, weight, style, synthesis, null, featureSettings, letterSpacingPacked, baselineShift, transform, locales, backgroundPacked, decoration, shadow, 49184);
            }
            case 6: {
                obj.getClass();
                // The list holds a required Boolean flag at 0 and the saved emoji support at 1.
                List list = (List) obj;
                Object flagSaved = list.get(0);
                Boolean flag = flagSaved != null ? (Boolean) flagSaved : null;
                flag.getClass();
                boolean flagValue = flag;
                Object emojiSaved = list.get(1);
                boolean emojiUnset = Checks.areEqual(emojiSaved, Boolean.FALSE);
                SaverEntry emojiSaver = ParagraphSavers.EMOJI_SUPPORT;
                EmojiSupportValue emojiSupport;
                // Emoji support is restored through ParagraphSavers.EMOJI_SUPPORT, but the
                // getClass below makes a missing value throw.
                if (emojiUnset || emojiSaved == null) {
                    emojiSupport = null;
                } else {
                    emojiSupport = (EmojiSupportValue) ((Invokable) emojiSaver.restorer).invoke(emojiSaved);
                }
                emojiSupport.getClass();
                int emojiValue = emojiSupport.value;
                // The constructor takes the emoji value first and the flag second, the reverse of
                // the list order.
                return new PlatformParagraph(emojiValue, flagValue);
            }
            case 7: {
                obj.getClass();
                int value = (Integer) obj;
                // Wraps the saved int with no range check.
                return new EmojiSupportValue(value);
            }
            case 8: {
                obj.getClass();
                int value = (Integer) obj;
                // Wraps the saved int with no range check, as in variant 7.
                return new LineBreakValue(value);
            }
            case 9: {
                obj.getClass();
                // The list holds the saved linearity at 0 and a required Boolean flag at 1; both
                // must be present or a getClass check throws.
                List list = (List) obj;
                Object linearitySaved = list.get(0);
                boolean linearityUnset = Checks.areEqual(linearitySaved, Boolean.FALSE);
                SaverEntry linearitySaver = ParagraphSavers.LINEARITY;
                LinearityValue linearity;
                if (linearityUnset || linearitySaved == null) {
                    linearity = null;
                } else {
                    linearity = (LinearityValue) ((Invokable) linearitySaver.restorer).invoke(linearitySaved);
                }
                linearity.getClass();
                int linearityValue = linearity.value;
                Object flagSaved = list.get(1);
                Boolean flag = flagSaved != null ? (Boolean) flagSaved : null;
                flag.getClass();
                boolean flagValue = flag;
                return new TextMotionValue(linearityValue, flagValue);
            }
            case 10: {
                obj.getClass();
                int value = (Integer) obj;
                // Wraps the saved int with no range check, as in variants 7 and 8.
                return new LinearityValue(value);
            }
            case 11: {
                // Registers three Singleton definitions under the root qualifier: the endpoints
                // config, the second-group API, and the group data source named
                // "group_data_source".
                DiModule module = (DiModule) obj;
                module.getClass();
                ModuleLambda endpointsLambda = new ModuleLambda(25, (byte) 0);
                NameQualifier root = ScopeRegistry.ROOT;
                ClassReference endpointsType = ClassRefs.of(ApiEndpointsConfig.class);
                DefinitionKind kind = DefinitionKind.Singleton;
                Definition endpointsDefinition = new Definition(root, endpointsType, null, endpointsLambda, kind);
                module.register(new SingletonFactory(endpointsDefinition));
                ModuleLambda apiLambda = new ModuleLambda(26, (byte) 0);
                ClassReference apiType = ClassRefs.of(SecondGroupApi.class);
                Definition apiDefinition = new Definition(root, apiType, null, apiLambda, kind);
                module.register(new SingletonFactory(apiDefinition));
                NameQualifier qualifier = new NameQualifier("group_data_source");
                ModuleLambda dataSourceLambda = new ModuleLambda(27, (byte) 0);
                ClassReference dataSourceType = ClassRefs.of(GroupDataSource.class);
                Definition dataSourceDefinition = new Definition(root, dataSourceType, qualifier, dataSourceLambda, kind);
                // The data source factory is kept in a local because the binding below must point
                // at this exact registered factory to expose it under five more types.
                SingletonFactory dataSourceFactory = new SingletonFactory(dataSourceDefinition);
                module.register(dataSourceFactory);
                // The data source is also exposed under these additional types
                Bindings.bind(new ModuleDefinitionRef(module, dataSourceFactory),
                        new TypeReference[]{ClassRefs.of(UpdateInfoSource.class), ClassRefs.of(CheckSource.class), ClassRefs.of(CommunicationSource.class), ClassRefs.of(BannedDomainsSource.class),
                        ClassRefs.of(RemoteConfigSource.class)});
                // Module-building variants return UnitResult.INSTANCE because the work happens
                // through module.register.
                return UnitResult.INSTANCE;
            }
            case 12: {
                SecondGroupCheckResponse secondGroupCheckResponse = (SecondGroupCheckResponse) obj;
                secondGroupCheckResponse.getClass();
                // Variants 12–17 map a second-group response onto the shared DTO type, always
                // passing true and an empty string ahead of the copied fields.
                return new CheckResponseDTO(true, "", secondGroupCheckResponse.getSmenUrl(), secondGroupCheckResponse.getYsUrl(), secondGroupCheckResponse.getYsDomains());
            }
            case 13: {
                SecondGroupInitCustomerResponse secondGroupInitCustomerResponse = (SecondGroupInitCustomerResponse) obj;
                secondGroupInitCustomerResponse.getClass();
                // The customer token becomes the payload of a CommunicationResponse.
                return new CommunicationResponse(true, "", secondGroupInitCustomerResponse.getCustomerToken());
            }
            case 14: {
                SecondGroupGetInstalledResponse secondGroupGetInstalledResponse = (SecondGroupGetInstalledResponse) obj;
                secondGroupGetInstalledResponse.getClass();
                // Reuses CommunicationResponse, this time carrying the download URL in the same
                // position the token takes in variant 13.
                return new CommunicationResponse(true, "", secondGroupGetInstalledResponse.getDownloadUrl());
            }
            case 15: {
                SecondGroupUpdateInfo secondGroupUpdateInfo = (SecondGroupUpdateInfo) obj;
                secondGroupUpdateInfo.getClass();
                // Warning, version, description and new-version link are copied in that order
                // after the leading true and empty-string pair.
                return new UpdateInfoDTO(true, "", secondGroupUpdateInfo.getWarning(), secondGroupUpdateInfo.getVersion(), secondGroupUpdateInfo.getDescription(), secondGroupUpdateInfo.getNewVersionLink());
            }
            case 16: {
                SecondGroupAppConfigResponse secondGroupAppConfigResponse = (SecondGroupAppConfigResponse) obj;
                secondGroupAppConfigResponse.getClass();
                // The nested config is read without a null check, so a response with no config
                // throws NullPointerException at getParams.
                SecondGroupRemoteAppConfig secondGroupRemoteAppConfig = secondGroupAppConfigResponse.getConfig();
                RemoteParams params = secondGroupRemoteAppConfig.getParams();
                // The params object is passed through as-is because both sides use the same
                // RemoteParams type; the other eleven values are copied field by field.
                return new RemoteAppConfig(secondGroupRemoteAppConfig.getImage(), secondGroupRemoteAppConfig.getDownloadCode(), secondGroupRemoteAppConfig.getDomains(), secondGroupRemoteAppConfig.getUpdaterDomains(), params, secondGroupRemoteAppConfig.getRef(), secondGroupRemoteAppConfig.getUuid(), secondGroupRemoteAppConfig.getAffData(), secondGroupRemoteAppConfig.getSalt(), secondGroupRemoteAppConfig.getAppInstallUuid(), secondGroupRemoteAppConfig.getPostfix(), secondGroupRemoteAppConfig.getLink());
            }
            case 17: {
                SecondGroupBannedDomainResponse secondGroupBannedDomainResponse = (SecondGroupBannedDomainResponse) obj;
                secondGroupBannedDomainResponse.getClass();
                // The domain and updater-domain lists are wrapped in a BannedDomainsData before
                // going into the DTO.
                return new BannedDomainResponseDTO(true, "", new BannedDomainsData(secondGroupBannedDomainResponse.getDomains(), secondGroupBannedDomainResponse.getUpdaterDomains()));
            }
            case 18: {
                Map.Entry entry = (Map.Entry) obj;
                // The entry must hold String key and value; other types fail the casts below.
                entry.getClass();
                try {
                    // Builds one form-encoded pair with UTF-8: for example, key "a b" and value
                    // "x&y" give "a+b=x%26y".
                    return URLEncoder.encode((String) entry.getKey(), StandardCharsets.UTF_8.toString()) + "=" + URLEncoder.encode((String) entry.getValue(), StandardCharsets.UTF_8.toString());
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported, so this path is not expected to run; if it does,
                    // sneakyThrow rethrows the checked exception unchanged.
                    throw sneakyThrow(e);
                }
            }
            case 19:
                // Returns TRUE exactly when the argument is null.
                return Boolean.valueOf(obj == null);
            case 20: {
                DiModule module = (DiModule) obj;
                module.getClass();
                NameQualifier root = ScopeRegistry.ROOT;
                // All ten definitions below use the Factory kind, unlike the Singleton kind used
                // in variants 11 and 21.
                DefinitionKind kind = DefinitionKind.Factory;
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(ConfigLoader.class), null, new DefinitionLambda(0), kind)));
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(SettingsReader.class), null, new DefinitionLambda(1), kind)));
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(RequestChecker.class), null, new DefinitionLambda(2), kind)));
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(CustomerInitializer.class), null, new DefinitionLambda(3), kind)));
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(InstallFetcher.class), null, new DefinitionLambda(4), kind)));
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(UpdateChecker.class), null, new DefinitionLambda(5), kind)));
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(DomainFilter.class), null, new DefinitionLambda(6), kind)));
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(CustomerNotifier.class), null, new DefinitionLambda(7), kind)));
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(LinkResolver.class), null, new DefinitionLambda(8), kind)));
                // The settings writer is built by a ModuleLambda, while the nine types above use
                // DefinitionLambda indexes 0–8.
                ModuleLambda settingsLambda = new ModuleLambda(29, (byte) 0);
                module.register(new InstanceFactory(new Definition(root, ClassRefs.of(SettingsWriter.class), null, settingsLambda, kind)));
                return UnitResult.INSTANCE;
            }
            case 21: {
                DiModule module = (DiModule) obj;
                module.getClass();
                NameQualifier root = ScopeRegistry.ROOT;
                // Registers three Singleton definitions with DefinitionLambda indexes 9–11; the
                // third goes through ModuleHelpers.registerSingle instead of a direct
                // SingletonFactory register.
                DefinitionKind kind = DefinitionKind.Singleton;
                module.register(new SingletonFactory(new Definition(root, ClassRefs.of(SessionStore.class), null, new DefinitionLambda(9), kind)));
                module.register(new SingletonFactory(new Definition(root, ClassRefs.of(SettingsStore.class), null, new DefinitionLambda(10), kind)));
                ModuleHelpers.registerSingle(new Definition(root, ClassRefs.of(PreferenceStore.class), null, new DefinitionLambda(11), kind), module);
                return UnitResult.INSTANCE;
            }
            case 22: {
                ModuleScope scope = (ModuleScope) obj;
                // Reads the shared dispatcher and returns unit without calling anything on the
                // scope.
                FactoryDispatcher dispatcher = ModuleRoots.dispatcher;
                return UnitResult.INSTANCE;
            }
            case 23: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsProperties.PROPERTIES;
                SemanticsKey key = SemanticsKeys.FLAG;
                PropertyRef property = SemanticsProperties.PROPERTIES[5];
                // Marks the receiver by setting SemanticsKeys.FLAG to TRUE; nothing else is
                // written.
                receiver.set(key, Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 24:
                ((Resources) obj).getClass();
                // Returns TRUE for any non-null Resources; null throws at the check above.
                return Boolean.TRUE;
            case 25: {
                Resources resources = (Resources) obj;
                resources.getClass();
                // Night mode check on the ui mode bits
                return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
            }
            case 26: {
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                // Reads column 0 of each row into a list; an empty table gives an empty list.
                SqlStatement statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(statement.getText(0));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed in finally, so it is released even if step or
                    // getText throws.
                    statement.close();
                }
            }
            case 27: {
                SqlStatement statement = (SqlStatement) obj;
                statement.getClass();
                // Advances the statement by one row and reports whether a row was available.
                return Boolean.valueOf(statement.step());
            }
            case 28: {
                DurationNode node = (DurationNode) obj;
                // The duration is captured before observing reads so a change made during
                // observation can be detected by comparing it with the value afterwards.
                long previousDuration = node.duration;
                ((SnapshotObserver) NodeObservers.observer.getValue()).observeReads(node, NodeObservers.INSTANCE, node.onObserved);
                long currentDuration = node.duration;
                if (previousDuration != currentDuration) {
                    AnimationRun run = node.animation;
                    if (run != null) {
                        // An animation already past the new duration is restarted; otherwise it
                        // takes the new duration in place.
                        if (run.elapsed > currentDuration) {
                            node.restart();
                        } else {
                            run.duration = currentDuration;
                            if (run.target == null) {
                                // With no target, the remaining time is recomputed from the easing
                                // at 0: for example, an easing that returns 0 and a duration of
                                // 300 give a remaining of 300.
                                run.remaining = MathUtils.roundToLong((1.0d - run.easing.transform(0)) * node.duration);
                            }
                        }
                    } else if (currentDuration != 0) {
                        node.start();
                    }
                }
                return UnitResult.INSTANCE;
            }
            default:
                ((Action) obj).run();
                return UnitResult.INSTANCE;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked exception escapes without
     * being declared or wrapped; the method never returns, and its RuntimeException return type
     * only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
