package app.strings;

import jb.m_2;
import jb.y_2;
import m4.g_2;
import yb.a_2;
import zg.c0_2;
import zg.w_2;

// Builds the string resource selected by the id, with its Arabic/localized entries and the default entry.
public final class StringResourceFactory2 implements a_2 {
    /**
     * Set once in the constructor and never reassigned, so one instance always yields the same
     * key. Only 0 to 28 pick a specific key. Every other value, negatives included, falls through
     * to the default branch.
     */
    public final int $id;

    /**
     * There is no range check here. An id outside 0 to 28 is accepted, and the only sign of it is
     * that invoke later returns the auth_tagline resource.
     */
    public StringResourceFactory2(int id) {
        $id = id;
    }

    /**
     * Each call builds a new c0_2 and a new entry array, so two calls on one instance return
     * distinct objects built from the same arguments. Code that compares the results by identity
     * will see them as different.
     */
    @Override
    public final Object invoke() {
        // The case numbers do not follow the order of the keys. For example, appearance_eyebrow is
        // case 0 while action_delete is case 7, and action_donate is case 19. Renumbering a case
        // changes which resource every existing holder of that id receives, so the ids must stay
        // in step with the code that creates these instances.
        switch ($id) {
            case 0:
                // Each w_2 pairs a qualifier with one strings file and two numbers that belong
                // only to that file. Within a file the numbers chain from key to key: the first
                // number plus the second plus 1 gives the first number of the next key in that
                // file. For example, Arabic 4497 + 82 + 1 = 4580, the next case's Arabic value,
                // and default 3409 + 58 + 1 = 3468. Because the values across cases interlock,
                // changing one pair alone breaks the chain for the keys that follow it. In every
                // list in this class, the y_2.f entry for the unqualified values file comes last.
                return new c0_2("string:appearance_eyebrow", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 4497L, 82L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3409L, 58L)}));
            case 1:
                return new c0_2("string:appearance_tabbar_eyebrow", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 4580L, 65L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3468L, 45L)}));
            case 2:
                return new c0_2("string:appearance_tabbar_liquidglass_sub", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 4646L, 129L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3514L, 89L)}));
            case 3:
                return new c0_2("string:appearance_tabbar_liquidglass_title", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 4776L, 71L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3604L, 71L)}));
            case 4:
                return new c0_2("string:appearance_tabbar_title", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 4848L, 51L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3676L, 47L)}));
            case 5:
                return new c0_2("string:appearance_theme_eyebrow", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 4900L, 48L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3724L, 40L)}));
            case 6:
                return new c0_2("string:appearance_theme_title", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 4949L, 46L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3765L, 42L)}));
            case 7:
                // Some keys carry eleven language-qualified entries plus the default: the action_*
                // keys and the auth_*_failed keys. The others carry only Arabic plus the default.
                // The chain also runs across far-apart cases. For example, Arabic 478 + 29 + 1 =
                // 508 is the first Arabic number of action_donate in case 19. Each language file
                // has its own numbering, so a pair cannot be copied from one language to another.
                // Here the same key has 277 in cs but 285 in de.
                return new c0_2("string:action_delete", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 478L, 29L), new w_2(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 277L, 29L), new w_2(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 285L, 33L), new w_2(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 381L, 45L), new w_2(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 281L, 33L), new w_2(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 265L, 33L), new w_2(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 366L, 29L), new w_2(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 273L, 33L), new w_2(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 277L, 29L), new w_2(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 273L, 33L), new w_2(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 273L, 25L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 374L, 29L)}));
            case 8:
                return new c0_2("string:appearance_title", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 4996L, 40L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3808L, 40L)}));
            case 9:
                // These numbers continue the chain within each file into action_no in case 20. For
                // example, cs 545 + 31 + 1 = 577 and ar 762 + 35 + 1 = 798. Reordering or editing
                // either key means updating both cases together.
                return new c0_2("string:action_next", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 762L, 35L), new w_2(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 545L, 31L), new w_2(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 565L, 27L), new w_2(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 741L, 39L), new w_2(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 541L, 31L), new w_2(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 537L, 31L), new w_2(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 610L, 35L), new w_2(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 525L, 31L), new w_2(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 537L, 27L), new w_2(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 541L, 31L), new w_2(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 525L, 31L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 614L, 27L)}));
            case 10:
                return new c0_2("string:appearance_type_caption", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5037L, 99L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3849L, 99L)}));
            case 11:
                return new c0_2("string:appearance_type_eyebrow", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5137L, 43L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3949L, 39L)}));
            case 12:
                // In this case and the next three, the Arabic and default entries share the same
                // second number (117, 52, 62, 111) but have different first numbers. A matching
                // second number therefore does not make the two pairs interchangeable.
                return new c0_2("string:appearance_type_sample_ar", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5181L, 117L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 3989L, 117L)}));
            case 13:
                return new c0_2("string:appearance_type_sample_en_accent", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5299L, 52L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4107L, 52L)}));
            case 14:
                return new c0_2("string:appearance_type_sample_en_lead", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5352L, 62L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4160L, 62L)}));
            case 15:
                return new c0_2("string:appearance_type_sample_en_trail", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5415L, 111L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4223L, 111L)}));
            case 16:
                return new c0_2("string:appearance_type_title", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5527L, 69L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4335L, 49L)}));
            case 17:
                // Default 4385 + 68 + 1 = 4454, the default value in case 18. Keys that neighbour
                // each other in a file can sit in non-adjacent cases, so tracing the chain means
                // searching by value, not by case order.
                return new c0_2("string:auth_account_deletion_failed", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5597L, 72L), new w_2(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 3444L, 68L), new w_2(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3480L, 76L), new w_2(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 4980L, 112L), new w_2(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3500L, 76L), new w_2(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3484L, 80L), new w_2(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 3333L, 68L), new w_2(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3308L, 76L), new w_2(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3380L, 84L), new w_2(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3368L, 68L), new w_2(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 3328L, 60L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4385L, 68L)}));
            case 18:
                return new c0_2("string:auth_continue_without_account", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5670L, 89L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4454L, 81L)}));
            case 19:
                return new c0_2("string:action_donate", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 508L, 33L), new w_2(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 307L, 33L), new w_2(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 319L, 33L), new w_2(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 427L, 37L), new w_2(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 315L, 29L), new w_2(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 299L, 37L), new w_2(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 396L, 29L), new w_2(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 307L, 29L), new w_2(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 307L, 33L), new w_2(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 307L, 29L), new w_2(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 299L, 37L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 404L, 29L)}));
            case 20:
                return new c0_2("string:action_no", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 798L, 25L), new w_2(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 577L, 21L), new w_2(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 593L, 25L), new w_2(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 781L, 25L), new w_2(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 573L, 21L), new w_2(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 569L, 21L), new w_2(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 646L, 25L), new w_2(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 557L, 21L), new w_2(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 565L, 21L), new w_2(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 573L, 25L), new w_2(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 557L, 25L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 642L, 21L)}));
            case 21:
                return new c0_2("string:auth_display_name_placeholder", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5760L, 97L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4536L, 69L)}));
            case 22:
                return new c0_2("string:auth_field_display_name", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5858L, 63L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4606L, 47L)}));
            case 23:
                return new c0_2("string:auth_field_email", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5922L, 68L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4654L, 32L)}));
            case 24:
                return new c0_2("string:auth_field_password", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 5991L, 55L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4687L, 39L)}));
            case 25:
                return new c0_2("string:auth_forgot_password", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 6047L, 72L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4727L, 52L)}));
            case 26:
                // The three auth_*_failed keys in cases 26 to 28 follow one another in every file.
                // For example, ar 6120 + 67 + 1 = 6188 and then 6188 + 68 + 1 = 6257. Inserting a
                // key between them would shift all three cases and everything after them.
                return new c0_2("string:auth_sign_in_failed", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 6120L, 67L), new w_2(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 3513L, 59L), new w_2(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3557L, 59L), new w_2(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 5093L, 71L), new w_2(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3577L, 59L), new w_2(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3565L, 59L), new w_2(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 3402L, 43L), new w_2(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3385L, 47L), new w_2(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3465L, 67L), new w_2(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3437L, 59L), new w_2(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 3389L, 55L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4780L, 47L)}));
            case 27:
                return new c0_2("string:auth_sign_out_failed", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 6188L, 68L), new w_2(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 3573L, 56L), new w_2(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3617L, 60L), new w_2(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 5165L, 80L), new w_2(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3637L, 60L), new w_2(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3625L, 64L), new w_2(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 3446L, 44L), new w_2(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3433L, 60L), new w_2(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3533L, 68L), new w_2(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3497L, 64L), new w_2(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 3445L, 60L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4828L, 48L)}));
            case 28:
                return new c0_2("string:auth_sign_up_failed", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 6257L, 67L), new w_2(g_2.v("cs"), "composeResources/auroramobile.composeapp.generated.resources/values-cs/strings.commonMain.cvr", 3630L, 51L), new w_2(g_2.v("de"), "composeResources/auroramobile.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3678L, 67L), new w_2(g_2.v("el"), "composeResources/auroramobile.composeapp.generated.resources/values-el/strings.commonMain.cvr", 5246L, 71L), new w_2(g_2.v("es"), "composeResources/auroramobile.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3698L, 55L), new w_2(g_2.v("fr"), "composeResources/auroramobile.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3690L, 59L), new w_2(g_2.v("id"), "composeResources/auroramobile.composeapp.generated.resources/values-id/strings.commonMain.cvr", 3491L, 51L), new w_2(g_2.v("it"), "composeResources/auroramobile.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3494L, 55L), new w_2(g_2.v("pl"), "composeResources/auroramobile.composeapp.generated.resources/values-pl/strings.commonMain.cvr", 3602L, 67L), new w_2(g_2.v("pt"), "composeResources/auroramobile.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3562L, 51L), new w_2(g_2.v("tr"), "composeResources/auroramobile.composeapp.generated.resources/values-tr/strings.commonMain.cvr", 3506L, 51L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4877L, 47L)}));
            // This branch handles every id not listed above, not only 29. It is the last step of
            // each file's chain: ar 6257 + 67 + 1 = 6325 and default 4877 + 47 + 1 = 4925, both
            // following auth_sign_up_failed. An unknown id therefore still yields a complete,
            // well-formed auth_tagline resource rather than an error, so a wrong id goes unnoticed
            // until the text is shown.
            default:
                return new c0_2("string:auth_tagline", m_2.c1(new w_2[]{new w_2(g_2.v("ar"), "composeResources/auroramobile.composeapp.generated.resources/values-ar/strings.commonMain.cvr", 6325L, 60L), new w_2(y_2.f, "composeResources/auroramobile.composeapp.generated.resources/values/strings.commonMain.cvr", 4925L, 48L)}));
        }
    }
}
